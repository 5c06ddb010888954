package playback;

import com.zaltadex.app.view.CoverStateView;

/**
 * Cover listener of one episode page: the play screen (target) and the page position it was made
 * for. The retry click (app.handlers.DispatchClickListener 12) replays that position only while it
 * is still the current one.
 */
public final class PlaybackRequest implements CoverStateView.CoverStateListener {
    public final Object target;
    public final int position;

    public PlaybackRequest(Object target, int position) {
        this.target = target;
        this.position = position;
    }
}
