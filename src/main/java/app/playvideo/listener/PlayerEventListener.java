/*
 * Drives the play screen from player callbacks. Playback-state changes update the activity's
 * playerReady flag and the cover view. Ready hides every cover layer and notifies the activity,
 * and buffering shows loading. Ended either advances to the next episode, opens the end dialog
 * with its timer job, or asks for the next page. Size changes are only logged. The activity's
 * player, playBinding and endDialog must be initialised before the callbacks that read them
 * arrive.
 */
package app.playvideo.listener;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Metadata;

import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.view.CoverStateView;

import app.databinding.StatefulListPageBaseBinding;
import app.databinding.VideoPlayerBinding;
import app.dialog.EndDialogTimerJob;
import app.dialog.VideoEndDialog;
import app.viewmodel.PlayVideoVM;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.ScreenUtils;

import java.util.List;

public final class PlayerEventListener implements androidx.media3.common.Player.Listener {

    public final PlayVideoActivity activity;

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // The player is only checked here, not used, so a state callback that arrives before the
        // activity has a player fails at once.
        androidx.media3.common.Player player = this.activity.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Media3 numbers playback states as 1 idle, 2 buffering, 3 ready and 4 ended. Idle only
        // clears playerReady.
        if (playbackState == 4) {
            // Playback ended: move to the next episode, show the end dialog, or load more.
            PlayVideoActivity playVideoActivity = this.activity;
            playVideoActivity.playerReady = false;
            int nextPosition = playVideoActivity.currentPosition + 1;
            List<DramaVideoModel> dramas = playVideoActivity.getViewModel().dramaList.getValue();
            Integer dramaCount = dramas != null ? dramas.size() : null;
            // An unset episode list throws here instead of counting as empty. Example: at position
            // 4 of 5 episodes, nextPosition is 5, which is not below 5, so the end-dialog or
            // next-page path is taken.
            Intrinsics.checkNotNull(dramaCount);
            if (nextPosition < dramaCount.intValue()) {
                // For an in-range episode the smooth scroll is the only action taken; this method
                // makes no playAt call.
                playVideoActivity.getBinding().recyclerView.smoothScrollToPosition(playVideoActivity.currentPosition + 1);
                return;
            }
            // When no end recommendation is set, the next page is requested for videoId instead of
            // showing the dialog.
            if (playVideoActivity.getViewModel().endRecommend.getValue() != null) {
                Dialog dialog = playVideoActivity.endDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endDialog");
                    throw null;
                }
                dialog.show();
                VideoEndDialog videoEndDialog = playVideoActivity.endDialog;
                if (videoEndDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endDialog");
                    throw null;
                }
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(playVideoActivity);
                // dismissed is reset to false before the timer job is launched, so a dialog closed
                // on an earlier ending starts this round cleared.
                videoEndDialog.dismissed = false;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EndDialogTimerJob(videoEndDialog));
                return;
            }
            playVideoActivity.getViewModel().loadNextPage(playVideoActivity.videoId);
        } else if (playbackState != 1) {
            if (playbackState == 3) {
                PlayVideoActivity readyActivity = this.activity;
                VideoPlayerBinding videoPlayerBinding = readyActivity.playBinding;
                if (videoPlayerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBinding");
                    throw null;
                }
                CoverStateView coverStateView = videoPlayerBinding.coverState;
                // 8 is View.GONE. Once playback is ready, the five inner layers are hidden, then
                // the cover view itself.
                coverStateView.getBinding().cover.setVisibility(8);
                coverStateView.getBinding().overlay.setVisibility(8);
                coverStateView.getBinding().errorView.setVisibility(8);
                coverStateView.getBinding().retryView.setVisibility(8);
                coverStateView.getBinding().playIcon.setVisibility(8);
                coverStateView.setVisibility(8);
                // onPlayerReady runs before playerReady is set to true, so code inside it still
                // sees the previous flag value.
                readyActivity.onPlayerReady();
                PlayVideoActivity resumeActivity = this.activity;
                resumeActivity.playerReady = true;
                // pause() is called on the player only while hasResumed is false.
                if (!resumeActivity.hasResumed) {
                    androidx.media3.common.Player readyPlayer = resumeActivity.player;
                    if (readyPlayer != null) {
                        readyPlayer.pause();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
            } else if (playbackState == 2) {
                // Buffering shows the loading state and clears playerReady until the player
                // reports ready again.
                VideoPlayerBinding bufferingBinding = this.activity.playBinding;
                if (bufferingBinding != null) {
                    bufferingBinding.coverState.showLoading();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playBinding");
                    throw null;
                }
                this.activity.playerReady = false;
            }
        } else {
            this.activity.playerReady = false;
        }
    }

    public PlayerEventListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // The screen and video sizes are logged at error level; nothing else reacts to the new
        // size.
        Log.e("onVideoSizeChanged", "s-w--" + ScreenUtils.getScreenWidth() + "--s-h--" + ScreenUtils.getScreenHeight()
                + "w--" + videoSize.width + "--h--" + videoSize.height);
    }

    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Known error codes are classified here; every error then shows the cover's error text
        // and retry button.
        int code = error.errorCode;
        if (code != 5001 && code != 5002 && code != 7000 && code != 7001) {
            classified: switch (code) {
                case 1000:
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                    break;
                default:
                    switch (code) {
                        case 2000:
                        case 2001:
                        case 2002:
                        case 2003:
                        case 2004:
                        case 2005:
                        case 2006:
                        case 2007:
                        case 2008:
                            break;
                        default:
                            switch (code) {
                                case 3001:
                                case 3002:
                                case 3003:
                                case 3004:
                                    break classified;
                                default:
                                    switch (code) {
                                        case 4001:
                                        case 4002:
                                        case 4003:
                                        case 4004:
                                        case 4005:
                                            break classified;
                                        default:
                                            switch (code) {
                                                default:
                                                    break classified;
                                            }
                                    }
                            }
                    }
                    break;
            }
        }
        // playBinding is read directly here. If it is unset, this throws a NullPointerException
        // rather than the named uninitialized-property exception the other callbacks use.
        this.activity.playBinding.coverState.showError();
    }
}
