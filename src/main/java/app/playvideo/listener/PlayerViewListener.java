/*
 * Turns a click on the player view into a toggle of the view model's controlsVisible LiveData.
 * Taps delivered with their MotionEvent are only null-checked. A click before the activity has a
 * player throws the uninitialized-property exception.
 */
package app.playvideo.listener;

import android.view.MotionEvent;

import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.view.MyPlayerView;

import app.viewmodel.PlayVideoVM;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewListener implements MyPlayerView.PlayerClickListener {

    public final PlayVideoActivity activity;

    public PlayerViewListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onPlayerClick() {
        PlayVideoActivity playVideoActivity = activity;
        androidx.media3.common.Player player = playVideoActivity.player;
        if (player != null) {
            // The toggle happens only when isPlaying() is true. Otherwise the click does nothing.
            if (player.isPlaying()) {
                androidx.lifecycle.MutableLiveData<Boolean> controlsVisible = playVideoActivity.getViewModel().controlsVisible;
                Boolean visible = playVideoActivity.getViewModel().controlsVisible.getValue();
                // controlsVisible must already hold a value, or this throws before setValue. Click
                // callbacks arrive on the main thread, which setValue requires.
                Intrinsics.checkNotNull(visible);
                controlsVisible.setValue(Boolean.valueOf(!visible.booleanValue()));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    @Override
    public final void onPlayerTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
    }
}
