package app.playvideo.listener;

import android.view.MotionEvent;

import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.view.MyPlayerView;

import app.viewmodel.PlayVideoVM;
import util.Checks;

public final class PlayerViewListener implements MyPlayerView.PlayerClickListener {

    public final PlayVideoActivity activity;

    public PlayerViewListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onPlayerClick() {
        PlayVideoActivity playVideoActivity = activity;
        androidx.media3.common.c_2 player = playVideoActivity.player;
        if (player != null) {
            // The toggle happens only when D() is true. Otherwise the click does nothing.
            if (player.D()) {
                androidx.lifecycle.s_2<Boolean> controlsVisible = ((PlayVideoVM) playVideoActivity.getViewModel()).controlsVisible;
                Boolean d10 = ((PlayVideoVM) playVideoActivity.getViewModel()).controlsVisible.d();
                // The controls flag must already hold a value, or this throws.
                Checks.checkNotNull(d10);
                controlsVisible.j(Boolean.valueOf(!d10.booleanValue()));
                return;
            }
            return;
        }
        Checks.throwUninitialized("player");
        throw null;
    }

    @Override
    public final void onPlayerTap(MotionEvent motionEvent) {
        // Taps are only null-checked, with no other action.
        Checks.checkParameterNotNull(motionEvent, "event");
    }
}
