package app.handlers;

import android.animation.ValueAnimator;

import app.textinput.TextInputView;

import java.util.Objects;

/**
 * The type of target depends on mode: 0 needs a ControlsOverlay, and any other value needs a
 * TextInputView, or the cast throws.
 */
public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public ScaleAnimatorUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                ControlsOverlay animator = (ControlsOverlay) target;
                Objects.requireNonNull(animator);
                float value = (Float) valueAnimator.getAnimatedValue();
                animator.applyProgress(value);
                break;
            default:
                TextInputView animator_1 = (TextInputView) target;
                Objects.requireNonNull(animator_1);
                float value_1 = (Float) valueAnimator.getAnimatedValue();
                // Both axes get the same value, so the container scales without distortion.
                animator_1.container.setScaleX(value_1);
                animator_1.container.setScaleY(value_1);
                break;
        }
    }
}
