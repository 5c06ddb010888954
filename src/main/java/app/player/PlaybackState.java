/*
 * Immutable snapshot of a player's state, where each with* method returns a new instance copying
 * every field except the ones it replaces. Only the buffered and position fields are volatile and
 * non-final, and getCurrentPositionUs reads positionUs together with positionUpdateTimeMs to
 * extrapolate the position while playing. withNewPlaybackInfo and withUpdatedPosition stamp
 * positionUpdateTimeMs with SystemClock.elapsedRealtime(), while the other copy methods keep the
 * existing stamp.
 */
package app.player;

import android.os.SystemClock;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.Timeline;

import java.util.List;

import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

public final class PlaybackState {
    /**
     * Placeholder period id that createInitial uses for both the playing and the loading period.
     */
    public static final MediaSource.MediaPeriodId DUMMY_MEDIA_PERIOD_ID;
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId mediaPeriodId;
    public final long requestedContentPositionUs;
    public final long durationUs;
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final List<Metadata> staticMetadata;
    public final MediaSource.MediaPeriodId loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    /**
     * These four fields are volatile and not final; positionUs is only meaningful together with
     * positionUpdateTimeMs, the elapsed-realtime millisecond at which it was taken.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long positionUpdateTimeMs;
    public final boolean offloadEnabled;

    public PlaybackState(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, long requestedContentPositionUs, long durationUs, int playbackState, ExoPlaybackException playbackError, boolean isLoading, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List<Metadata> staticMetadata, MediaSource.MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean offloadEnabled) {
        this.timeline = timeline;
        this.mediaPeriodId = mediaPeriodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.offloadEnabled = offloadEnabled;
    }

    /**
     * Start state: empty timeline, state code 1, no error, not loading, unset requested position,
     * zero durations and positions, default parameters, and the dummy id for both period fields.
     */
    public static PlaybackState createInitial(TrackSelectorResult trackSelectorResult) {
        Timeline timeline = Timeline.EMPTY;
        MediaSource.MediaPeriodId periodId = DUMMY_MEDIA_PERIOD_ID;
        return new PlaybackState(timeline, periodId, -9223372036854775807L, 0L, 1, null, false, TrackGroupArray.EMPTY, trackSelectorResult, ImmutableList.of(), periodId, false, 0, PlaybackParameters.DEFAULT, 0L, 0L, 0L, 0L, false);
    }

    public final PlaybackState withNewPlaybackInfo(MediaSource.MediaPeriodId periodId, long positionUs, long requestedContentPositionUs, long durationUs, long totalBufferedDurationUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List<Metadata> staticMetadata) {
        // Keeps timeline, state, error, loading flag, loading period and bufferedPositionUs, and
        // stamps the new position with the current elapsed realtime.
        return new PlaybackState(this.timeline, periodId, requestedContentPositionUs, durationUs, this.playbackState, this.playbackError, this.isLoading, trackGroups, trackSelectorResult, staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), this.offloadEnabled);
    }

    public final PlaybackState withLoadingMediaPeriodId(MediaSource.MediaPeriodId periodId) {
        // Changes only which period is loading; the position and its timestamp are kept.
        return new PlaybackState(this.timeline, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, periodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadEnabled);
    }

    public final PlaybackState withUpdatedPosition() {
        // Freezes the extrapolated position into positionUs and restamps the time, so later
        // extrapolation starts from now; when not playing, the stored position carries over
        // unchanged.
        return new PlaybackState(this.timeline, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.getCurrentPositionUs(), SystemClock.elapsedRealtime(), this.offloadEnabled);
    }

    public final PlaybackState withTimeline(Timeline timeline) {
        // Swaps the timeline only; period ids and positions are copied without any check against
        // the new timeline.
        return new PlaybackState(timeline, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadEnabled);
    }

    public final PlaybackState withPlaybackState(int playbackState) {
        // Replaces only the state code; the position and its timestamp stay.
        return new PlaybackState(this.timeline, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadEnabled);
    }

    public final PlaybackState withPlaybackError(ExoPlaybackException playbackError) {
        return new PlaybackState(this.timeline, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadEnabled);
    }

    public final PlaybackState withPlayWhenReady(boolean playWhenReady, int playbackSuppressionReason) {
        // playWhenReady and the suppression reason are replaced together, since isPlaying needs
        // both.
        return new PlaybackState(this.timeline, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, playWhenReady, playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadEnabled);
    }

    public final PlaybackState withPlaybackParameters(PlaybackParameters playbackParameters) {
        // The new speed also scales the time elapsed since the last position stamp when
        // getCurrentPositionUs next extrapolates.
        return new PlaybackState(this.timeline, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playbackSuppressionReason, playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadEnabled);
    }

    public final long getCurrentPositionUs() {
        // While not playing, the stored position is returned as is, with no elapsed time added.
        if (!this.isPlaying()) {
            return this.positionUs;
        }
        long updateTimeMs;
        long position;
        // Re-read until both values come from the same update.
        do {
            updateTimeMs = this.positionUpdateTimeMs;
            position = this.positionUs;
        } while (updateTimeMs != this.positionUpdateTimeMs);
        // Elapsed wall time is scaled by playbackParameters.speed before being added. For example, 333
        // ms at speed = 1.5 adds 499, because the cast truncates 499.5.
        long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
        // The position is cut to whole milliseconds before adding: positionUs 1500700 becomes 1500
        // ms, and with 200 ms elapsed at speed 1.0 the result is 1700000 µs.
        return Util.msToUs(Util.usToMs(position) + (long) (elapsedMs * this.playbackParameters.speed));
    }

    public final boolean isPlaying() {
        // Playing requires state code 3, playWhenReady set and suppression reason 0, all at once.
        return this.playbackState == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
    }

    static {
        MediaSource.MediaPeriodId periodId;
        // A fresh Object serves as the period uid, so the dummy id equals only ids built from that
        // same object.
        DUMMY_MEDIA_PERIOD_ID = periodId = new MediaSource.MediaPeriodId(new Object());
    }
}
