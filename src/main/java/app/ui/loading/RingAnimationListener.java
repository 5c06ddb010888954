package app.ui.loading;

import android.view.animation.Animation;

public final class RingAnimationListener implements Animation.AnimationListener {

    public final d_2 drawable;

    public final d_2.a_2 ring;

    public RingAnimationListener(d_2 drawable, d_2.a_2 ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.drawable.e = 0.0f;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        d_2.a_2 ringState = this.ring;
        // Saves this cycle's end values as the next cycle's start values before the color changes.
        ringState.k = ringState.d;
        ringState.l = ringState.e;
        ringState.m = ringState.f;
        // Advance to the next color.
        ringState.a((ringState.j + 1) % ringState.i.length);
        ringState.d = ringState.e;
        d_2 progressDrawable = this.drawable;
        // Only the first repeat takes this branch. It also fixes the duration at 1332 ms, and e
        // stays 0 for that cycle.
        if (progressDrawable.h) {
            progressDrawable.h = false;
            animation.setDuration(1332L);
            this.drawable.d(false);
            return;
        }
        // Cycles 0 to 4, matching the five steps used in RingAnimation.
        progressDrawable.e = (progressDrawable.e + 1.0f) % 5.0f;
    }
}
