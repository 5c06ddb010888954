/*
 * Reacts to a page picked in the episode list dialog. It first closes any open recommend dialog.
 * When the pick differs from the current position, it scrolls the list there, plays it and
 * preloads its neighbours through the view model using the activity's videoId. The next page is
 * fetched only when the last loaded episode is picked. The adapter must be set by then, or the
 * uninitialized-property exception is thrown.
 */
package app.playvideo.listener;

import android.app.Dialog;

import com.zaltadex.app.activity.PlayVideoActivity;

import adapter.DramaVideoAdapter;
import app.databinding.StatefulListPageBaseBinding;
import app.dialog.DramaListDialog;
import app.viewmodel.PlayVideoVM;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeSelectListener implements DramaListDialog.EpisodePageSelectListener {

    public final PlayVideoActivity activity;

    public EpisodeSelectListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onPageSelected(int index) {
        PlayVideoActivity playVideoActivity = activity;
        Dialog dialog = playVideoActivity.recommendDialog;
        // The recommend dialog is dismissed even when the picked episode is already the current
        // one.
        if (dialog != null && dialog.isShowing()) {
            Dialog openDialog = playVideoActivity.recommendDialog;
            Intrinsics.checkNotNull(openDialog);
            openDialog.dismiss();
        }
        PlayVideoActivity selectingActivity = activity;
        // Picking the current episode does nothing more, so playback is not restarted.
        if (selectingActivity.currentPosition != index) {
            selectingActivity.getBinding().recyclerView.scrollToPosition(index);
            activity.playAt(index);
            // Example: with 10 episodes, selecting 9 preloads 8, skips index + 1, and requests the
            // next page. Selecting 0 preloads only 1.
            if (index > 0) {
                activity.getViewModel().preloadVideoByPosition(activity.videoId, index - 1);
            }
            DramaVideoAdapter dramaVideoAdapter = activity.adapter;
            if (dramaVideoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else if (index < dramaVideoAdapter.dramaList.size() - 1) {
                activity.getViewModel().preloadVideoByPosition(activity.videoId, index + 1);
            }
            DramaVideoAdapter pagingAdapter = activity.adapter;
            if (pagingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else if (index == pagingAdapter.dramaList.size() - 1) {
                activity.getViewModel().loadNextPage(activity.videoId);
            }
        }
    }
}
