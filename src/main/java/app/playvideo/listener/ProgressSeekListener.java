/*
 * Links the player's seek bar to playback. While the bar moves, the time for the current progress
 * is shown in tipText. Touching the bar sets the activity's hintShown and seeking flags. Releasing
 * it clears seeking and seeks the player.
 */
package app.playvideo.listener;

import android.widget.SeekBar;

import com.zaltadex.app.activity.PlayVideoActivity;

import app.databinding.VideoPlayerBinding;
import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayVideoActivity activity;
    public final VideoPlayerBinding binding;

    public ProgressSeekListener(PlayVideoActivity playVideoActivity, VideoPlayerBinding videoPlayerBinding) {
        this.activity = playVideoActivity;
        this.binding = videoPlayerBinding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so this runs for programmatic progress updates as well as
        // drags, and the player must exist in both cases.
        Player player = activity.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Progress is scaled against the bar's maximum, multiplying before dividing so small
        // fractions are not lost. Example: getDuration() of 60000, max 100 and progress 25 give 15000. A
        // maximum of 0 throws.
        long duration = player.getDuration() * progress / binding.seekBar.getMax();
        binding.tipText.setText(PlayVideoActivity.formatTime(activity, duration));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        PlayVideoActivity playVideoActivity = activity;
        playVideoActivity.hintShown = true;
        playVideoActivity.seeking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        PlayVideoActivity playVideoActivity = this.activity;
        playVideoActivity.seeking = false;
        // seeking is cleared before seekTo. The target is progress times 10 milliseconds, a fixed
        // scale that does not use getMax(): progress 25 seeks to 250 ms.
        Player player = playVideoActivity.player;
        if (player != null) {
            player.seekTo(seekBar.getProgress() * 10L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }
}
