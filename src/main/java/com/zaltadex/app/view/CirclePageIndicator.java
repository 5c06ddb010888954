/*
 * A ViewPager page indicator view that reads its colours, stroke width, radius and orientation
 * from styled attributes into three anti-aliased paints and a radius, then sizes itself so its
 * cross axis fits one circle of that radius plus padding. As a ViewPager.OnPageChangeListener it
 * relays every scroll, select and state callback to an optional second listener. It reports
 * visibility changes to an optional VisibilityChangedListener. The current page survives process
 * death through SavedState.
 */
package com.zaltadex.app.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.zaltadex.app.R;

import java.lang.reflect.Method;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    /**
     * The flag 1 is Paint.ANTI_ALIAS_FLAG, shared by all three paints.
     */
    public final Paint pagePaint = new Paint(1);
    public final Paint strokePaint = new Paint(1);
    public final Paint fillPaint = new Paint(1);
    /**
     * 0 is horizontal and 1 vertical; setOrientation accepts only these, but the constructor
     * stores any integer from attributes unchecked.
     */
    public int orientation;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public VisibilityChangedListener visibilityListener;
    // 当前页
    public int currentPage;
    // 半径
    public float radius;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        // R.style.CustomCirclePageIndicator is passed as defStyleRes, so attributes missing from
        // the layout fall back to that style before the resource defaults below.
        super(context, attrs, 0, R.style.CustomCirclePageIndicator);
        // In the layout editor this whole block is skipped, leaving the paints at their default
        // colour and the radius at 0.
        if (!isInEditMode()) {
            Resources res = getResources();
            int defaultPageColor = res.getColor(R.color.default_circle_indicator_page_color);
            int defaultFillColor = res.getColor(R.color.default_circle_indicator_fill_color);
            int defaultOrientation = res.getInteger(R.integer.default_circle_indicator_orientation);
            int defaultStrokeColor = res.getColor(R.color.default_circle_indicator_stroke_color);
            float defaultStrokeWidth = res.getDimension(R.dimen.default_circle_indicator_stroke_width);
            float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
            boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
            boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);

            //Retrieve styles attributes
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, 0, R.style.CustomCirclePageIndicator);

            //Gravity
            boolean centered = a.getBoolean(2, defaultCentered);

            //Orientation
            orientation = a.getInt(0, defaultOrientation);

            //Page color
            pagePaint.setStyle(Paint.Style.FILL);
            pagePaint.setColor(a.getColor(4, defaultPageColor));

            //Stroke color
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(a.getColor(7, defaultStrokeColor));
            strokePaint.setStrokeWidth(a.getDimension(8, defaultStrokeWidth));

            //Fill color
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(a.getColor(3, defaultFillColor));

            //Radius
            radius = a.getDimension(5, defaultRadius);

            //Snap
            boolean snap = a.getBoolean(6, defaultSnap);

            //Retrieve background drawable
            Drawable background = a.getDrawable(1);
            // The background is replaced only when the attribute is present; otherwise whatever
            // the View constructor applied stays.
            if (background != null) {
                setBackgroundDrawable(background);
            }
            // Must come after the last read from the array, since a recycled TypedArray may not be
            // used again.
            a.recycle();
            ViewConfiguration configuration = ViewConfiguration.get(context);
            configuration.getScaledPagingTouchSlop();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int heightSize;
        // 0 = horizontal
        if(orientation == 0) {
            MeasureSpec.getMode(widthMeasureSpec);
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
            heightSize = measureDimension(heightMeasureSpec);
        } else {
            widthSize = measureDimension(widthMeasureSpec);
            MeasureSpec.getMode(heightMeasureSpec);
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * EXACTLY returns the spec size untouched; otherwise the needed size is computed and AT_MOST
     * caps it at the spec size.
     */
    public final int measureDimension(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // The +1 and the truncating cast round up a fractional diameter; for radius 4, padding
            // 2 and 2: 8+2+2+1 = 13, so AT_MOST 10 gives 10 and UNSPECIFIED gives 13.
            int result = (int) (2.0F * radius + (float) getPaddingTop() + (float) getPaddingBottom() + 1.0F);
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(result, size);
            } else {
                size = result;
            }
        }

        return size;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Without a registered listener the callback is dropped.
        if(pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public final void onPageSelected(int position) {
        if(pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }

    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState below; any other Parcelable
        // throws ClassCastException.
        CirclePageIndicator.SavedState savedState = (CirclePageIndicator.SavedState)state;
        // The parent must receive its own unwrapped state, not the SavedState wrapper.
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        requestLayout();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CirclePageIndicator.SavedState savedState = new CirclePageIndicator.SavedState(superState);
        savedState.currentPage = currentPage;
        return savedState;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibilityListener != null) {
            visibilityListener.onChanged();
        }
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public int getOrientation() {
        return orientation;
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    public float getRadius() {
        return radius;
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public ViewPager getViewPager() {
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setCentered(boolean centered) {
        invalidate();
    }

    public void setCurrentItem(int item) {
        throw new IllegalStateException("ViewPager has not been bound.");
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnVisibilityChangedListener(CirclePageIndicator.VisibilityChangedListener visibilityChangedListener) {
        visibilityListener = visibilityChangedListener;
    }

    /**
     * Orientation changes which axis measureDimension sizes, so a new layout pass is requested
     * rather than just a redraw.
     */
    public void setOrientation(int orientation) {
        switch (orientation) {
            case 0:
            case 1:
                this.orientation = orientation;
                requestLayout();
                return;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setSnap(boolean snap) {
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public interface VisibilityChangedListener {
        void onChanged();
    }

    /**
     * The parcel holds the View superclass state followed by one int for the current page.
     */
    public static class SavedState extends BaseSavedState {

        /**
         * The framework uses this Creator to rebuild SavedState from a parcel when the view's
         * state is restored.
         */
        public static final Parcelable.Creator<CirclePageIndicator.SavedState> CREATOR = new Parcelable.Creator<CirclePageIndicator.SavedState>() {
            @Override
            public final CirclePageIndicator.SavedState createFromParcel(Parcel in) {
                return new CirclePageIndicator.SavedState(in);
            }

            @Override
            public final CirclePageIndicator.SavedState[] newArray(int size) {
                return new CirclePageIndicator.SavedState[size];
            }
        };
        public int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Read order must match writeToParcel: superclass fields first, then the page int.
            currentPage = in.readInt();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }

    }
}
