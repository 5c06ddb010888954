package app.ui.loading;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class RingAnimation extends Animation {

    public final d_2 drawable;

    public final d_2.a_2 ring;

    public RingAnimation(d_2 drawable, d_2.a_2 ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        d_2 progressDrawable = this.drawable;
        // h stays set until the listener's first repeat clears it, so this branch runs at most for
        // the first cycle.
        if (progressDrawable.h) {
            d_2.a_2 ringState = this.ring;
            progressDrawable.e(interpolatedTime, ringState);
            // Rounds up to the next whole step of 0.8, for example m = 1.7 gives floor(2.125) + 1
            // = 3.
            float targetRotation = (float) (Math.floor(ringState.m / 0.8f) + 1.0d);
            float minArc = (float) Math.toRadians(ringState.g / (ringState.q * 6.283185307179586d));
            float startTrimStart = ringState.k;
            float endTrimStart = ringState.l;
            // The start moves from k towards l minus minArc, so the arc keeps at least minArc at
            // the end of the cycle.
            progressDrawable.c(((endTrimStart - minArc) - startTrimStart) * interpolatedTime + startTrimStart, endTrimStart);
            float rotationStart = ringState.m;
            progressDrawable.a(((targetRotation - rotationStart) * interpolatedTime) + rotationStart);
            return;
        }
        d_2.a_2 ringState2 = this.ring;
        float minArc2 = (float) Math.toRadians(ringState2.g / (ringState2.q * 6.283185307179586d));
        float endTrimStart2 = ringState2.l;
        float startTrimStart2 = ringState2.k;
        float rotationStart2 = ringState2.m;
        progressDrawable.e(interpolatedTime, ringState2);
        // First half moves the start of the arc, second half moves its end.
        if (interpolatedTime <= 0.5f) {
            ringState2.d = (0.8f - minArc2) * d_2.k.getInterpolation(interpolatedTime / 0.5f) + startTrimStart2;
        }
        if (interpolatedTime > 0.5f) {
            ringState2.e = (0.8f - minArc2) * d_2.k.getInterpolation((interpolatedTime - 0.5f) / 0.5f) + endTrimStart2;
        }
        progressDrawable.a((0.25f * interpolatedTime) + rotationStart2);
        float groupRotation = interpolatedTime * 216.0f;
        d_2 progressDrawable2 = this.drawable;
        // The listener keeps e in 0 to 4, so each cycle adds 216 degrees to where the last one
        // ended. For example, e = 2 at time 1 gives 648.
        progressDrawable2.b = groupRotation + ((progressDrawable2.e / 5.0f) * 1080.0f);
        this.drawable.invalidateSelf();
    }
}
