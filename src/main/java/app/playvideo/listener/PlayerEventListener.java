package app.playvideo.listener;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.media3.common.Metadata;

import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.view.CoverStateView;

import app.databinding.ListPageBaseBinding2;
import app.databinding.VideoPlayerBinding;
import app.dialog.EndDialogTimerJob;
import app.dialog.VideoEndDialog;
import app.viewmodel.PlayVideoVM;
import captions.CaptionGroup;
import playback.VideoPlayer;
import util.Checks;
import util.CoroutineLauncher;
import util.ScreenUtils;

import java.util.List;
import java.util.Objects;

/**
 * Reacts to player state changes, video size and errors for the play activity. The remaining
 * callbacks are intentionally empty.
 */
public final class PlayerEventListener implements androidx.media3.common.o_2.c_2 {

    public final PlayVideoActivity activity;

    @Override
    public final void J(int i) {
        VideoPlayer player = this.activity.player;
        if (player == null) {
            Checks.throwUninitialized("player");
            throw null;
        }
        Objects.toString(player);
        if (i == 4) {
            // Playback ended: move to the next episode, show the end dialog, or load more.
            PlayVideoActivity playVideoActivity = this.activity;
            playVideoActivity.playerReady = false;
            // Example: at position 4 with 6 episodes, index 5 is in range, so the list scrolls to
            // it. A null episode list throws here.
            int i10 = playVideoActivity.currentPosition + 1;
            List<DramaVideoModel> d10 = ((PlayVideoVM) playVideoActivity.getViewModel()).dramaList.d();
            Integer val = d10 != null ? d10.size() : null;
            Checks.checkNotNull(val);
            if (i10 < val.intValue()) {
                ((ListPageBaseBinding2) playVideoActivity.getBinding()).recyclerView.smoothScrollToPosition(playVideoActivity.currentPosition + 1);
                return;
            }
            // Only after the last loaded episode: show the end dialog when a recommendation
            // exists, otherwise request the next page.
            if (((PlayVideoVM) playVideoActivity.getViewModel()).endRecommend.d() != null) {
                Dialog dialog = playVideoActivity.endDialog;
                if (dialog == null) {
                    Checks.throwUninitialized("endDialog");
                    throw null;
                }
                dialog.show();
                VideoEndDialog videoEndDialog = playVideoActivity.endDialog;
                if (videoEndDialog == null) {
                    Checks.throwUninitialized("endDialog");
                    throw null;
                }
                LifecycleCoroutineScope scope = Checks.lifecycleScope(playVideoActivity);
                // The flag is cleared on every showing, before the timer job is launched with this
                // dialog.
                videoEndDialog.countdownStopped = false;
                CoroutineLauncher.launch(scope, null, new EndDialogTimerJob(videoEndDialog, null), 3);
                return;
            }
            ((PlayVideoVM) playVideoActivity.getViewModel()).loadNextPage(playVideoActivity.videoId);
        } else if (i != 1) {
            // State 3 hides every cover element, then calls onPlayerReady and marks the player
            // ready.
            if (i == 3) {
                PlayVideoActivity playVideoActivity2 = this.activity;
                VideoPlayerBinding videoPlayerBinding = playVideoActivity2.playBinding;
                if (videoPlayerBinding == null) {
                    Checks.throwUninitialized("playBinding");
                    throw null;
                }
                CoverStateView coverStateView = videoPlayerBinding.coverState;
                coverStateView.getBinding().coverImage.setVisibility(8);
                coverStateView.getBinding().loadingView.setVisibility(8);
                coverStateView.getBinding().errorText.setVisibility(8);
                coverStateView.getBinding().retryButton.setVisibility(8);
                coverStateView.getBinding().progressView.setVisibility(8);
                coverStateView.setVisibility(8);
                playVideoActivity2.onPlayerReady();
                PlayVideoActivity playVideoActivity3 = this.activity;
                playVideoActivity3.playerReady = true;
                // b() is called on the player only while hasResumed is false.
                if (!playVideoActivity3.hasResumed) {
                    androidx.media3.common.c_2 player2 = playVideoActivity3.player;
                    if (player2 != null) {
                        player2.b();
                    } else {
                        Checks.throwUninitialized("player");
                        throw null;
                    }
                }
            } else if (i == 2) {
                // State 2 shows the loading cover and clears playerReady. State 1 only clears
                // playerReady.
                VideoPlayerBinding videoPlayerBinding2 = this.activity.playBinding;
                if (videoPlayerBinding2 != null) {
                    videoPlayerBinding2.coverState.showLoading();
                } else {
                    Checks.throwUninitialized("playBinding");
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
    public final void E(androidx.media3.common.o_2.b_2 b_22) {
    }

    @Override
    public final void F(boolean z10) {
    }

    @Override
    public final void N(boolean z10) {
    }

    @Override
    public final void O(androidx.media3.common.n_2 n_22) {
    }

    @Override
    public final void R(boolean z10, int i) {
    }

    @Override
    public final void S(int i) {
    }

    @Override
    public final void T(androidx.media3.common.k_2 k_22) {
    }

    @Override
    public final void V(androidx.media3.common.v_2 v_22) {
    }

    @Override
    public final void W(int i) {
    }

    @Override
    public final void a(androidx.media3.common.x videoSize) {
        Checks.checkParameterNotNull(videoSize, "videoSize");
        // Logged at error level. Example output: s-w--1080--s-h--2340w--720--h--1280.
        Log.e("onVideoSizeChanged", "s-w--" + ScreenUtils.getScreenWidth() + "--s-h--" + ScreenUtils.getScreenHeight()
                + "w--" + videoSize.a + "--h--" + videoSize.b);
    }

    @Override
    public final void a0(androidx.media3.common.w_2 w_22) {
    }

    @Override
    public final void b0(androidx.media3.common.f_2 f_22) {
    }

    @Override
    public final void c0(androidx.media3.common.j_2 j_22, int i) {
    }

    @Override
    public final void e(CaptionGroup captionGroup) {
    }

    @Override
    public final void e0(androidx.media3.common.m mVar) {
    }

    @Override
    public final void f0(boolean z10, int i) {
    }

    @Override
    public final void h0(int i, int i10) {
    }

    @Override
    public final void i0(androidx.media3.common.o_2.a_2 a_22) {
    }

    @Override
    public final void j0(androidx.media3.common.o_2.d_2 d_22, androidx.media3.common.o_2.d_2 d_23, int i) {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m0(boolean z10) {
    }

    @Override
    public final void n(Metadata metadata) {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void q(boolean z10) {
    }

    @Override
    public final void s(List list) {
    }

    @Override
    public final void u() {
    }

    @Override
    public final void y(androidx.media3.common.m error) {
        Checks.checkParameterNotNull(error, "error");
        // Known error codes are only classified here; no handling follows.
        int code = error.a;
        if (code != 5001 && code != 5002 && code != 7000 && code != 7001) {
            l1: switch (code) {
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
                                    break l1;
                                default:
                                    switch (code) {
                                        case 4001:
                                        case 4002:
                                        case 4003:
                                        case 4004:
                                        case 4005:
                                            break l1;
                                        default:
                                            switch (code) {
                                                default:
                                                    break l1;
                                            }
                                    }
                            }
                    }
                    break;
            }
        }
    }

    @Override
    public final void z(int i) {
    }
}
