/*
 * Base pull-to-refresh header that moves with the content, spins a progress indicator from release
 * until finish, and tints its text and icons with an accent color. Subclasses must set titleView,
 * arrowView and progressView first, because the finish, animation, accent and detach paths use
 * them. The kernel from onInitialized paints the background in primaryColor, and setPrimaryColors
 * asks it again when that color changes. The first measure pass fixes the paddings and records
 * headerHeight, which later passes use to shrink or restore the vertical padding.
 */
package refresh.header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.classics.ArrowDrawable;

import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public abstract class RefreshHeaderBase<T extends RefreshHeaderBase<?>> extends SimpleComponent {
    public int primaryColor;
    /**
     * Reentrancy guard. It is set while a background repaint is being requested, so a nested
     * setPrimaryColors call skips the request.
     */
    public boolean settingPrimaryColor;
    public boolean primaryColorSet;
    public RefreshKernel kernel;
    public int headerHeight = 0;
    public int finishDuration = 500;//完成动作延迟
    public TextView titleView;
    public ImageView arrowView;
    public ImageView progressView;
    public ArrowDrawable arrowDrawable;
    public ProgressDrawable progressDrawable;
    /**
     * These are defaults only. The first measure pass overwrites both with the view's own padding
     * or 20dp, and non-exact height specs restore them.
     */
    public int paddingTop = 20;
    public int paddingBottom = 20;
    public RefreshHeaderBase(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

        this.kernel = kernel;

        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {

        ImageView progressView = this.progressView;
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            // Without an Animatable drawable, onStartAnimator used a view rotation instead.
            // Resetting the rotation to 0 with zero duration replaces that long rotation.
            progressView.animate().rotation(0).setDuration(0);
        }
        progressView.setVisibility(GONE);
        // Returned to the layout as the finish delay, which is 500 ms unless a subclass changes
        // finishDuration.
        return finishDuration;
    }

    @Override
    public final void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        ImageView progressView = this.progressView;
        // The animation starts only when the view is hidden, so repeated calls during one refresh
        // do not restart it.
        if (progressView.getVisibility() != VISIBLE) {
            progressView.setVisibility(VISIBLE);
            Drawable drawable = progressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // Fallback spin: 36000 degrees over 100000 ms is 100 turns at one turn per second.
                // onFinish cancels it by resetting the rotation.
                progressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            // A BitmapDrawable background is left alone, and so is a nested call made while
            // settingPrimaryColor is set.
            if (!(getBackground() instanceof BitmapDrawable) && !settingPrimaryColor) {
                int primaryColor = colors[0];
                settingPrimaryColor = true;
                this.primaryColor = primaryColor;
                RefreshKernel kernel = this.kernel;
                // Before onInitialized the kernel is null, so the stored primaryColor is painted
                // later when onInitialized runs.
                if (kernel != null) {
                    kernel.requestDrawBackgroundFor(this, primaryColor);
                }
                settingPrimaryColor = false;
            }
            // The second color, if there is one, becomes the accent, but only while
            // primaryColorSet is false.
            if (!primaryColorSet) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                primaryColorSet = false;
            }
        }
    }


    public final T setAccentColor(int color) {
        primaryColorSet = true;
        titleView.setTextColor(color);
        PaintDrawable arrow = arrowDrawable;
        if (arrow != null) {
            arrow.setColor(color);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        PaintDrawable progress = progressDrawable;
        if (progress != null) {
            progress.setColor(color);
            progressView.invalidateDrawable(progressDrawable);
        }
        // Unchecked cast to the subclass type for chaining; it is valid when T is the actual
        // subclass.
        return (T) this;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View arrow = arrowView;
        View progress = progressView;
        // Cancels the fallback rotation and stops any running Animatable, so nothing keeps
        // animating after detach.
        arrow.animate().cancel();
        progress.animate().cancel();
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This block runs until a child has been measured with a nonzero height. A zero top or
        // bottom padding is replaced by 20dp, and the other side keeps its set value.
        if (headerHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int fallbackLeft = getPaddingLeft();
                int fallbackRight = getPaddingRight();

                paddingTop = paddingTop != 0 ? paddingTop : SmartUtil.dp2px(20);
                paddingBottom = paddingBottom != 0 ? paddingBottom : SmartUtil.dp2px(20);
                setPadding(fallbackLeft, paddingTop, fallbackRight, paddingBottom);
            }
            // Lets children draw into the negative padding that is applied below when the header
            // is squeezed.
            setClipToPadding(false);
        }

        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            int specHeight = MeasureSpec.getSize(heightMeasureSpec);
            // Example: headerHeight 100 and an exact height of 60 give (60 - 100) / 2 = -20 on top
            // and bottom. Integer division rounds toward zero, so 61 gives -19.
            if (specHeight < headerHeight) {
                // 内容被压缩时，上下padding取负值
                int paddingVertical = (specHeight - headerHeight) / 2;
                setPadding(getPaddingLeft(), paddingVertical, getPaddingRight(), paddingVertical);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Records the tallest child's measured height once; later passes compare the exact spec
        // against it.
        if (headerHeight == 0) {
            for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
                View child = getChildAt(i);
                int childHeight = child.getMeasuredHeight();
                if (childHeight > headerHeight) {
                    headerHeight = childHeight;
                }
            }
        }
    }
}
