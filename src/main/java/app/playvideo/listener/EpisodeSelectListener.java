package app.playvideo.listener;

import android.app.Dialog;

import com.zaltadex.app.activity.PlayVideoActivity;

import adapter.DramaVideoAdapter;
import app.databinding.StatefulListPageBaseBinding;
import app.dialog.DramaListDialog;
import app.viewmodel.PlayVideoVM;
import kotlin.jvm.internal.Intrinsics;

/**
 * Jumps to an episode chosen from the list dialog.
 */
public final class EpisodeSelectListener implements DramaListDialog.EpisodePageSelectListener {

    public final PlayVideoActivity activity;

    public EpisodeSelectListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        PlayVideoActivity playVideoActivity = activity;
        Dialog dialog = playVideoActivity.recommendDialog;
        // Any open recommend dialog is dismissed first, even when the selected episode is already
        // current.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = playVideoActivity.recommendDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
        }
        PlayVideoActivity playVideoActivity2 = activity;
        // Selecting the current episode changes nothing else.
        if (playVideoActivity2.currentPosition != i) {
            ((StatefulListPageBaseBinding) playVideoActivity2.getBinding()).recyclerView.scrollToPosition(i);
            activity.playAt(i);
            // Example: with 10 episodes, selecting 9 preloads 8, skips i + 1, and requests the
            // next page. Selecting 0 preloads only 1.
            if (i > 0) {
                ((PlayVideoVM) activity.getViewModel()).preloadVideoByPosition(activity.videoId, i - 1);
            }
            DramaVideoAdapter dramaVideoAdapter = activity.adapter;
            if (dramaVideoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else if (i < dramaVideoAdapter.dramaList.size() - 1) {
                ((PlayVideoVM) activity.getViewModel()).preloadVideoByPosition(activity.videoId, i + 1);
            }
            DramaVideoAdapter dramaVideoAdapter2 = activity.adapter;
            if (dramaVideoAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else if (i == dramaVideoAdapter2.dramaList.size() - 1) {
                ((PlayVideoVM) activity.getViewModel()).loadNextPage(activity.videoId);
            }
        }
    }
}
