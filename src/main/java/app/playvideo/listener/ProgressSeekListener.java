package app.playvideo.listener;

import android.widget.SeekBar;

import com.zaltadex.app.activity.PlayVideoActivity;

import app.databinding.VideoPlayerBinding;
import playback.VideoPlayer;
import util.Checks;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayVideoActivity activity;
    public final VideoPlayerBinding binding;

    public ProgressSeekListener(PlayVideoActivity playVideoActivity, VideoPlayerBinding videoPlayerBinding) {
        this.activity = playVideoActivity;
        this.binding = videoPlayerBinding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z10) {
        VideoPlayer player = activity.player;
        if (player == null) {
            Checks.throwUninitialized("player");
            throw null;
        }
        // Progress is scaled against the bar's maximum, multiplying before dividing so small
        // fractions are not lost. Example: p0() of 60000, max 100 and progress 25 give 15000. A
        // maximum of 0 throws.
        long duration = player.p0() * i / binding.seekBar.getMax();
        binding.tipText.setText(PlayVideoActivity.formatTime(activity, duration));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        PlayVideoActivity playVideoActivity = activity;
        playVideoActivity.hintShown = true;
        playVideoActivity.controlsHidden = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Checks.checkParameterNotNull(seekBar, "seekBar");
        PlayVideoActivity playVideoActivity = this.activity;
        playVideoActivity.controlsHidden = false;
        androidx.media3.common.c_2 player = playVideoActivity.player;
        if (player != null) {
            // Progress is multiplied by 10 in long arithmetic. Example: 250 gives 2500.
            player.e0(seekBar.getProgress() * 10L, 5);
        } else {
            Checks.throwUninitialized("player");
            throw null;
        }
    }
}
