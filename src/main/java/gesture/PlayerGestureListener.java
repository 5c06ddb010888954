package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zaltadex.app.view.MyPlayerView;

/**
 * Touch gestures of the player view: every touch goes to onPlayerTap, a confirmed single tap to
 * onPlayerClick.
 */
public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MyPlayerView playerView;

    public PlayerGestureListener(MyPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (playerView.playerClickListener != null) {
            playerView.playerClickListener.onPlayerTap(e);
        }
        // true keeps the rest of the gesture coming to the detector.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (playerView.playerClickListener != null) {
            playerView.playerClickListener.onPlayerClick();
        }
        return true;
    }
}
