package app.handlers;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * Does the same work as the non-zero mode of AlphaAnimatorUpdateListener: one alpha for all three
 * views, skipping any that are null.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsOverlay host;

    public AlphaUpdateListener(ControlsOverlay host) {
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ControlsOverlay animator = host;
        Objects.requireNonNull(animator);
        float alpha = (Float) valueAnimator.getAnimatedValue();
        if (animator.primaryView != null) {
            animator.primaryView.setAlpha(alpha);
        }
        if (animator.secondaryView != null) {
            animator.secondaryView.setAlpha(alpha);
        }
        if (animator.tertiaryView != null) {
            animator.tertiaryView.setAlpha(alpha);
        }
    }
}
