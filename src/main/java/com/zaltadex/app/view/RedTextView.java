/*
 * A text view that draws a red badge near its top centre when showRed is set. The badge is a small
 * dot when msg is empty, or msg in white 10 dp text inside a round or pill-shaped bubble. The
 * constructor measures the badge font once and reads showRed and msg from XML. onDraw paints the
 * badge over the normal text, and setMsg and setShowRed trigger a redraw from any thread.
 */
package com.zaltadex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltadex.app.R;

import util.ScreenUtils;

public class RedTextView extends AppCompatTextView {
    public int bubble_id; // 红点id
    public String msg;
    public Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint textPaint;
    public boolean showRed;

    public RectF bounds;

    public float offsetY;
    public float offsetX;

    public float bubbleSize;
    public float halfDescent;
    public float textAscent;
    public float innerPadding;

    public RedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(ScreenUtils.dpToPx(10.0F));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so this is a positive height. Example: ascent -9.3 and descent 2.4
        // give textAscent 10.5, halfDescent 1.2, innerPadding 2.625 and bubbleSize 13.125.
        textAscent = -(metrics.ascent - metrics.descent / 2);
        halfDescent = metrics.descent / 2;
        innerPadding = textAscent / 4;
        bubbleSize = textAscent + innerPadding;
        offsetX = ScreenUtils.dpToPx(8.0F);
        offsetY = ScreenUtils.dpToPx(4.0F);
        bubblePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RedTextView, 0, 0);
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                // These indices are positions in styleable.RedTextView: index 1 sets showRed and
                // index 0 sets msg.
                if (attr == 1) {
                    showRed = typedArray.getBoolean(attr, false);
                } else if (attr == 0) {
                    msg = typedArray.getString(attr);
                }
            }
            // Without attrs, msg stays null; onDraw treats null and empty the same way through
            // TextUtils.isEmpty.
            if (TextUtils.isEmpty(msg)) {
                msg = "";
            }
            typedArray.recycle();
        }
    }

    public boolean getShowRed() {
        return showRed;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRed) {
            // The badge origin sits offsetX right of the horizontal centre and offsetY below the
            // top. Drawing after super.onDraw keeps the text itself in place; the canvas is
            // restored afterwards for what the view draws after onDraw.
            int saveCount = canvas.save();
            canvas.translate(getWidth() / 2f, 0);
            canvas.translate(offsetX, offsetY);
            if (TextUtils.isEmpty(msg)) {
                // An empty msg draws a dot of radius offsetY, centred offsetY to the right of the
                // badge origin.
                canvas.drawCircle(offsetY, 0, offsetY, bubblePaint);
            } else {
                if (bounds == null) {
                    // Allocated once and reused, so repeated draws do not allocate.
                    bounds = new RectF();
                }
                float textWidth = textPaint.measureText(msg);
                // With the example sizes, text up to 10.5 px wide fits the round bubble. Wider
                // text gets a pill running from innerPadding before the text to innerPadding past
                // its end.
                if (textWidth + innerPadding <= bubbleSize) {
                    // Alignment is set on every draw because textPaint is shared and the other
                    // branch may have changed it.
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.translate(textWidth / 2, 0);
                    bounds.set(-bubbleSize / 2, -bubbleSize / 2 - halfDescent / 2, bubbleSize / 2, bubbleSize / 2 - halfDescent / 2);
                    canvas.drawRoundRect(bounds, bubbleSize, bubbleSize, bubblePaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    bounds.set(-innerPadding, (-textAscent / 2 - halfDescent / 2) - innerPadding / 2,
                            textWidth + innerPadding, (textAscent / 2 - halfDescent / 2) + innerPadding / 2);
                    canvas.drawRoundRect(bounds, bubbleSize / 2, bubbleSize / 2, bubblePaint);
                }
                canvas.drawText(msg, 0, textAscent / 2 - halfDescent * 2, textPaint);
            }
            canvas.restoreToCount(saveCount);
        }
    }

    public int getBubble_id() {
        return bubble_id;
    }

    public void setBubble_id(int bubble_id) {
        this.bubble_id = bubble_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        // Reuses setShowRed's thread-aware redraw without changing the flag.
        setShowRed(showRed);
    }

    public void setShowRed(boolean show) {
        this.showRed = show;
        // invalidate must run on the main thread; from other threads, postInvalidate queues the
        // redraw instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void setGrayMode(boolean gray) {
        // Only the paint changes and no redraw is requested, so the new colour appears on the next
        // draw.
        bubblePaint.setColor(!gray ? Color.RED : getResources().getColor(R.color.gray_main));
    }
}
