package app.handlers;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * mode 0 forwards the animated value to applyProgress. Any other mode uses it as the alpha of all
 * three views.
 */
public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ControlsOverlay host;

    public AlphaAnimatorUpdateListener(ControlsOverlay host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                ControlsOverlay animator = host;
                Objects.requireNonNull(animator);
                // The animator must yield Float values. An integer animator would throw
                // ClassCastException here.
                float value = (Float) valueAnimator.getAnimatedValue();
                animator.applyProgress(value);
                break;
            default:
                ControlsOverlay animator_1 = host;
                Objects.requireNonNull(animator_1);
                float alpha = (Float) valueAnimator.getAnimatedValue();
                // Each view is optional, and a null one is skipped rather than failing the frame.
                if (animator_1.primaryView != null) {
                    animator_1.primaryView.setAlpha(alpha);
                }
                if (animator_1.secondaryView != null) {
                    animator_1.secondaryView.setAlpha(alpha);
                }
                if (animator_1.tertiaryView != null) {
                    animator_1.tertiaryView.setAlpha(alpha);
                }
                break;
        }
    }
}
