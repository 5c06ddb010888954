/*
 * Scales PayView's six highlight views on every animator frame; only the slots whose highN flag is
 * set move, and null views are skipped.
 */
package handlers;

import android.animation.ValueAnimator;
import android.view.View;

import com.zaltadex.app.view.PayView;

/**
 * Update listener of PayView's ping-pong animator (type 2, the only type). Every highlighted slot
 * pulses its highlight view: the animated value 0..1 shrinks it to 85% and back.
 */
public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimUpdateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The target must be a PayView; any other object throws ClassCastException.
        PayView payView = (PayView) target;
        // The animator must give Float values. A value of 0 gives a scale of 1.0, 0.5 gives 0.925
        // and 1 gives 0.85.
        float scale = 1.0f - 0.15f * (Float) animator.getAnimatedValue();
        pulse(payView.getBinding().item1Highlight, payView.high1, scale);
        pulse(payView.getBinding().item2Highlight, payView.high2, scale);
        pulse(payView.getBinding().item3Highlight, payView.high3, scale);
        pulse(payView.getBinding().item4Highlight, payView.high4, scale);
        pulse(payView.getBinding().item5Highlight, payView.high5, scale);
        pulse(payView.getBinding().item6Highlight, payView.high6, scale);
    }

    private static void pulse(View view, boolean highlighted, float scale) {
        // A slot that is not highlighted keeps whatever scale it last had.
        if (view != null && highlighted) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
