/*
 * Click handler for the video screen: kind 0 finishes the activity, and any other kind opens the
 * episode list dialog. The dialog is created once, cached in recommendDialog on the activity
 * reached through the PlayerEventListener, and given an EpisodeSelectListener. Whenever it is not
 * already showing, it is refilled with the current video info and episode list from the view model
 * and then shown.
 */
package app.playvideo.listener;

import android.view.View;

import app.dialog.DramaListDialog;
import app.viewmodel.PlayVideoVM;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.VideoInfoModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayVideoDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayVideoActivity activity;

    public PlayVideoDialogClickListener(PlayVideoActivity playVideoActivity, int kind) {
        this.kind = kind;
        this.activity = playVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayVideoActivity playVideoActivity = this.activity;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");
                playVideoActivity.finish();
                return;
            default:
                PlayVideoActivity listActivity = this.activity;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // All the dialog work below uses the listener's activity, not this.activity.
                PlayerEventListener playerEventListener = listActivity.listener;
                if (playerEventListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                PlayVideoActivity owner = playerEventListener.activity;
                // Nothing happens while episodePlaced is false.
                if (owner.episodePlaced) {
                    if (owner.recommendDialog == null) {
                        // Lazy creation: the dialog is built and given its page-select listener
                        // only on the first qualifying tap, and later taps reuse it.
                        DramaListDialog createdDialog = owner.recommendDialog = new DramaListDialog(owner);
                        Object info = owner.getViewModel().videoInfo.getValue();
                        // videoInfo and dramaList must both hold values here; a null from either
                        // LiveData makes checkNotNull throw.
                        Intrinsics.checkNotNull(info);
                        VideoInfoModel videoInfoModel = (VideoInfoModel) info;
                        Object episodes = owner.getViewModel().dramaList.getValue();
                        Intrinsics.checkNotNull(episodes);
                        createdDialog.setData(videoInfoModel, (List) episodes);
                        DramaListDialog builtDialog = owner.recommendDialog;
                        Intrinsics.checkNotNull(builtDialog);
                        builtDialog.pageSelectListener = new EpisodeSelectListener(owner);
                    }
                    DramaListDialog cachedDialog = owner.recommendDialog;
                    Intrinsics.checkNotNull(cachedDialog);
                    // A dialog that is already on screen is left alone, with no data refresh and
                    // no second show call.
                    if (!cachedDialog.isShowing()) {
                        DramaListDialog refreshedDialog = owner.recommendDialog;
                        Intrinsics.checkNotNull(refreshedDialog);
                        Object latestInfo = owner.getViewModel().videoInfo.getValue();
                        Intrinsics.checkNotNull(latestInfo);
                        VideoInfoModel latestVideoInfo = (VideoInfoModel) latestInfo;
                        Object latestEpisodes = owner.getViewModel().dramaList.getValue();
                        Intrinsics.checkNotNull(latestEpisodes);
                        // setData runs here on every opening, so on the first tap it is called
                        // twice with the same values, and on later taps it picks up LiveData
                        // changes made since the dialog was built.
                        refreshedDialog.setData(latestVideoInfo, (List) latestEpisodes);
                        DramaListDialog shownDialog = owner.recommendDialog;
                        Intrinsics.checkNotNull(shownDialog);
                        shownDialog.show();
                    }
                }
                return;
        }
    }
}
