/*
 * Draws a round skip button: a translucent filled disc, an accent-coloured arc that shrinks as an
 * animation advances, and centred white text. It listens to an integer ValueAnimator itself,
 * storing each value in progress, redrawing, and calling the skip listener once the value reaches
 * 270. onSizeChanged sets the radius and arc bounds that onDraw needs.
 */
package com.zaltadex.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zaltadex.app.R;

import util.ScreenUtils;

public class SkipView extends View implements ValueAnimator.AnimatorUpdateListener {

    public Paint paint;
    //圆的半径
    public float radius;
    //当前动画进度
    public int progress = 0;
    //线条宽度
    public float strokeWidth = ScreenUtils.dpToPxWithContext(getContext(), 3.0F);
    //圆弧所在的长方形
    public RectF arcRect;
    public int viewWidth;
    public int viewHeight;

    public SkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();

        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setDither(true);// 防抖动
        paint.setSubpixelText(true);

        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 10sp in pixels, truncated to int.
        paint.setTextSize((int) TypedValue.applyDimension(2, 10, getContext().getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);// 居中
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        progress = (int) animation.getAnimatedValue();
        //刷新View
        invalidate();
        // Fires onSkip on every update at or past 270, not only the first.
        if (progress >= 270) {
            if (skipListener != null) {
                skipListener.onSkip();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99444444);
        paint.setStrokeWidth(0);
        canvas.drawCircle(viewWidth / 2F, viewHeight / 2F, radius - strokeWidth, paint);

        paint.setColor(getResources().getColor(R.color.color_accent));
        paint.setStyle(Paint.Style.STROKE);// 设置空心
        paint.setStrokeWidth(strokeWidth);
        // Sweep is 270 - progress degrees clockwise from the top: progress 0 draws a three-quarter
        // ring, 135 draws 135 degrees, 270 draws nothing.
        canvas.drawArc(arcRect, 270, 270 - progress, false, paint); // 根据进度画圆弧

        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative; with ascent -10 and descent 3 on a 60px view, textHeight is 7 and
        // the baseline lands at 33.5, centring the text vertically.
        float textHeight = -fm.descent - fm.ascent;
        canvas.drawText("跳过", viewWidth / 2, (viewHeight + textHeight) / 2.0F, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        radius = Math.min(w, h) * 1F / 2F;

        arcRect = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth);
    }

    public interface SkipListener {
        void onSkip();
    }

    public SkipListener skipListener;

    public void setSkipListener(SkipListener skipListener) {
        this.skipListener = skipListener;
    }
}
