package app.playvideo.listener;

import android.view.View;

import app.dialog.DramaListDialog;
import app.viewmodel.PlayVideoVM;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.VideoInfoModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * kind 0 closes the activity without a double-click guard. Any other kind opens the episode list.
 */
public final class PlayVideoDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayVideoActivity activity;

    public PlayVideoDialogClickListener(PlayVideoActivity playVideoActivity, int i) {
        this.kind = i;
        this.activity = playVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayVideoActivity playVideoActivity = this.activity;
                PlayVideoActivity.PlayVideoNavigator playVideoNavigator = PlayVideoActivity.navigator;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");
                playVideoActivity.finish();
                return;
            default:
                PlayVideoActivity playVideoActivity2 = this.activity;
                PlayVideoActivity.PlayVideoNavigator playVideoNavigator2 = PlayVideoActivity.navigator;
                Intrinsics.checkNotNullParameter(playVideoActivity2, "this$0");
                PlayerEventListener playerEventListener = playVideoActivity2.listener;
                if (playerEventListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // The dialog is kept on the listener's owning activity.
                PlayVideoActivity owner = playerEventListener.activity;
                // Nothing happens while episodePlaced is false.
                if (owner.episodePlaced) {
                    // The dialog is built once and cached. The page select listener is attached
                    // only at creation.
                    if (owner.recommendDialog == null) {
                        DramaListDialog dramaListDialog = owner.recommendDialog = new DramaListDialog(owner);
                        Object d = ((PlayVideoVM) owner.getViewModel()).videoInfo.getValue();
                        // Both videoInfo and dramaList must already hold values, or these checks
                        // fail.
                        Intrinsics.checkNotNull(d);
                        VideoInfoModel videoInfoModel = (VideoInfoModel) d;
                        Object episodes = ((PlayVideoVM) owner.getViewModel()).dramaList.getValue();
                        Intrinsics.checkNotNull(episodes);
                        dramaListDialog.setData(videoInfoModel, (List) episodes);
                        DramaListDialog dramaListDialog2 = owner.recommendDialog;
                        Intrinsics.checkNotNull(dramaListDialog2);
                        dramaListDialog2.pageSelectListener = new EpisodeSelectListener(owner);
                    }
                    DramaListDialog dramaListDialog3 = owner.recommendDialog;
                    Intrinsics.checkNotNull(dramaListDialog3);
                    // A tap while the dialog is already showing does nothing.
                    if (!dramaListDialog3.isShowing()) {
                        DramaListDialog dramaListDialog4 = owner.recommendDialog;
                        Intrinsics.checkNotNull(dramaListDialog4);
                        Object d2 = ((PlayVideoVM) owner.getViewModel()).videoInfo.getValue();
                        Intrinsics.checkNotNull(d2);
                        VideoInfoModel videoInfoModel2 = (VideoInfoModel) d2;
                        Object episodes2 = ((PlayVideoVM) owner.getViewModel()).dramaList.getValue();
                        Intrinsics.checkNotNull(episodes2);
                        // Data is set again before every show, so the list reflects the latest
                        // videoInfo and dramaList. On the first open, it is set twice.
                        dramaListDialog4.setData(videoInfoModel2, (List) episodes2);
                        DramaListDialog dramaListDialog5 = owner.recommendDialog;
                        Intrinsics.checkNotNull(dramaListDialog5);
                        dramaListDialog5.show();
                    }
                }
                return;
        }
    }
}
