// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls;
// not the library's code. The library is not served to this build.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs in a horizontally scrolling row, built from a CommonNavigatorAdapter, with the adapter's
 * indicator (if any) drawn over the row. The current page's tab is told it is selected, the rest
 * that they are not, and the row scrolls to keep the current tab in view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /**
     * Builds a horizontally scrolling row of tabs from the adapter as soon as the adapter is set
     * or reports a change, and lays the adapter's indicator in a frame over that row. After each
     * layout it hands the tabs' bounds to the indicator and centres the current tab in the scroll
     * view. Unlike the library's CommonNavigator, it has no adjust-mode or scroll-pivot settings.
     * Its titles hear only onSelected and onDeselected, never the library's onEnter and onLeave
     * while a scroll is in progress.
     */
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout row;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int current;
    private boolean scrollPending;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    /** Makes the row again from the adapter, keeping the current page where it still exists. */
    private void rebuild() {
        row.removeAllViews();
        if (indicator instanceof View) {
            content.removeView((View) indicator);
        }
        titles.clear();
        positions.clear();
        indicator = null;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            if (title instanceof View) {
                row.addView((View) title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(getContext());
            if (indicator instanceof View) {
                content.addView((View) indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (current >= count) {
            current = Math.max(count - 1, 0);
        }
        markTitles();
        if (indicator != null && count > 0) {
            indicator.onPageSelected(current);
        }
        scrollPending = true;
        requestLayout();
    }

    private void markTitles() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (title == null) {
                continue;
            }
            if (i == current) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            PositionData data = new PositionData();
            data.left = child.getLeft();
            data.top = child.getTop();
            data.right = child.getRight();
            data.bottom = child.getBottom();
            data.contentLeft = data.left;
            data.contentRight = data.right;
            // The library takes text bounds only from title views that implement
            // IMeasurablePagerTitleView. This class instead measures the label of any TextView tab
            // and centres that width inside the tab's padding. Any other view keeps contentLeft
            // and contentRight equal to the tab's own edges.
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                CharSequence label = text.getText();
                int textWidth = Math.round(text.getPaint().measureText(label, 0, label.length()));
                int innerLeft = data.left + text.getPaddingLeft();
                int innerWidth = child.getWidth() - text.getPaddingLeft() - text.getPaddingRight();
                data.contentLeft = innerLeft + Math.max((innerWidth - textWidth) / 2, 0);
                data.contentRight = Math.min(data.contentLeft + textWidth, data.right);
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        if (scrollPending) {
            scrollPending = false;
            scrollToCurrent(false);
        }
    }

    private void scrollToCurrent(boolean smooth) {
        if (current < 0 || current >= positions.size() || scrollView.getWidth() == 0) {
            return;
        }
        PositionData data = positions.get(current);
        int x = (data.left + data.right) / 2 - scrollView.getWidth() / 2;
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        current = position;
        markTitles();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToCurrent(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
