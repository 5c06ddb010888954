/*
 * Holds the settings and running state for live playback speed adjustment, and
 * updateTargetLiveOffset derives the effective target live offset from the media, override,
 * minimum and maximum values. The value -9223372036854775807 marks "not set" in every offset and
 * time field, and the minimum and maximum apply only when set. When the derived target changes,
 * the smoothing and adjustment state is cleared.
 */
package app.player;

public final class PlaybackSpeedController
{
    public final long updateIntervalMs;
    public final long offsetIncrementUs;
    public final float smoothingFactor;
    public long mediaTargetOffsetUs;
    public long overrideTargetOffsetUs;
    public long minTargetOffsetUs;
    public long maxTargetOffsetUs;
    public float minSpeed;
    public float maxSpeed;
    public float adjustedSpeed;
    public long lastAdjustmentTimeMs;
    public long currentTargetOffsetUs;
    public long idealTargetOffsetUs;
    public long smoothedOffsetUs;
    public long offsetDeviationUs;

    public PlaybackSpeedController(long updateIntervalMs, long offsetIncrementUs, float smoothingFactor) {
        this.updateIntervalMs = updateIntervalMs;
        this.offsetIncrementUs = offsetIncrementUs;
        this.smoothingFactor = smoothingFactor;
        this.mediaTargetOffsetUs = -9223372036854775807L;
        this.overrideTargetOffsetUs = -9223372036854775807L;
        this.minTargetOffsetUs = -9223372036854775807L;
        this.maxTargetOffsetUs = -9223372036854775807L;
        // Speed starts at 1.0 inside an initial band of 0.97 to 1.03.
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.adjustedSpeed = 1.0f;
        this.lastAdjustmentTimeMs = -9223372036854775807L;
        this.currentTargetOffsetUs = -9223372036854775807L;
        this.idealTargetOffsetUs = -9223372036854775807L;
        this.smoothedOffsetUs = -9223372036854775807L;
        this.offsetDeviationUs = -9223372036854775807L;
    }

    public final void updateTargetLiveOffset() {
        long target = this.mediaTargetOffsetUs;
        // Without a media target the result is unset even if an override exists. Example: media
        // 5000000, override unset, min 6000000 gives a target of 6000000.
        if (target != -9223372036854775807L) {
            long override = this.overrideTargetOffsetUs;
            if (override != -9223372036854775807L) {
                target = override;
            }
            long min = this.minTargetOffsetUs;
            if (min != -9223372036854775807L && target < min) {
                target = min;
            }
            long max = this.maxTargetOffsetUs;
            if (max != -9223372036854775807L && target > max) {
                target = max;
            }
        } else {
            target = -9223372036854775807L;
        }
        // An unchanged target returns early and keeps the smoothing state; a new one clears it so
        // later adjustments start from the new target.
        if (this.currentTargetOffsetUs == target) {
            return;
        }
        this.currentTargetOffsetUs = target;
        this.idealTargetOffsetUs = target;
        this.smoothedOffsetUs = -9223372036854775807L;
        this.offsetDeviationUs = -9223372036854775807L;
        this.lastAdjustmentTimeMs = -9223372036854775807L;
    }
}
