/*
 * Click handler for three video-screen controls, chosen by kind. Kind 0 finishes the activity
 * unless the tap is a fast double click, and kind 1 finishes the activity held by its
 * PlayerEventListener. Any other kind marks the hint as shown and flips full-screen mode.
 */
package app.playvideo.listener;

import android.view.View;

import com.zaltadex.app.activity.PlayVideoActivity;
import util.ClickUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayVideoActivity activity;

    public PlayVideoClickListener(PlayVideoActivity playVideoActivity, int kind) {
        this.kind = kind;
        this.activity = playVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayVideoActivity playVideoActivity = this.activity;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");
                // A tap that ClickUtils reports as a fast double click is ignored.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                playVideoActivity.finish();
                return;
            case 1:
                PlayVideoActivity eventActivity = this.activity;
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                PlayerEventListener playerEventListener = eventActivity.listener;
                if (playerEventListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // This finishes the activity stored in the event listener, reached through the
                // listener rather than through this.activity.
                playerEventListener.activity.finish();
                return;
            default:
                PlayVideoActivity toggledActivity = this.activity;
                Intrinsics.checkNotNullParameter(toggledActivity, "this$0");
                toggledActivity.hintShown = true;
                // setFullScreen gets the negation of the current fullScreen flag; for example,
                // false becomes true.
                toggledActivity.setFullScreen(!toggledActivity.fullScreen);
                return;
        }
    }
}
