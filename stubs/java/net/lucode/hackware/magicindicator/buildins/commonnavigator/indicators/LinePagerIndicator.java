// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls;
// not the library's code. The library is not served to this build.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom of the tab row under the current tab, sliding between tabs while
 * the pager scrolls. Mode says how wide it is: the whole tab, the tab's text, or a fixed width.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final float lineHeight;
    private final float exactWidth;
    private List<PositionData> tabs = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private int position;
    private float offset;
    private int scrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        exactWidth = 20 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    private float startOf(PositionData tab) {
        if (mode == MODE_WRAP_CONTENT) {
            return tab.contentLeft;
        }
        if (mode == MODE_EXACTLY) {
            return (tab.left + tab.right) / 2f - exactWidth / 2f;
        }
        return tab.left;
    }

    private float endOf(PositionData tab) {
        if (mode == MODE_WRAP_CONTENT) {
            return tab.contentRight;
        }
        if (mode == MODE_EXACTLY) {
            return (tab.left + tab.right) / 2f + exactWidth / 2f;
        }
        return tab.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabs.isEmpty()) {
            return;
        }
        int from = Math.max(0, Math.min(position, tabs.size() - 1));
        int to = Math.min(from + 1, tabs.size() - 1);
        PositionData a = tabs.get(from);
        PositionData b = tabs.get(to);
        float left = startOf(a) + (startOf(b) - startOf(a)) * offset;
        float right = endOf(a) + (endOf(b) - endOf(a)) * offset;
        paint.setColor(colors.isEmpty() ? Color.BLACK : colors.get(from % colors.size()));
        line.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager moves, its scroll events carry the line there; a selection made without
        // a scroll (a direct call) moves the line at once.
        if (scrollState == 0) {
            this.position = position;
            this.offset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> tabs) {
        this.tabs = new ArrayList<>(tabs);
        invalidate();
    }
}
