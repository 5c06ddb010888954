/*
 * One click handler that serves five call sites. The kind field selects a branch, and first and
 * second hold the objects that branch casts back to concrete types, so a mismatched pair throws
 * ClassCastException only when clicked. Kind 0 toggles play and pause of the video player. Kind 1
 * and the default branch forward a video id to a FollowFragment listener. Kinds 2 and 3 pass the
 * clicked model to the adapter's listener. Any branch whose listener is null does nothing.
 */
package app.playvideo.listener;

import android.view.View;

import adapter.CategoryVideoAdapter;
import adapter.RecommendAdapter;
import adapter.TheaterListAdapter;
import app.databinding.VideoPlayerBinding;
import app.follow.FollowFragment;
import app.player.ActionCallback;
import com.zaltadex.app.R;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.CategoryVideoModel;
import com.zaltadex.app.model.TheaterCategoryModel;
import com.zaltadex.app.model.TheaterListVideoModel;
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction; any value other than 0 to 3 runs the default history
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, second, kind, and each kind must get the types its branch casts to;
     * for example kind 2 needs a TheaterListAdapter and a TheaterCategoryModel.
     */
    public ItemClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) this.first;
                VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) this.second;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(videoPlayerBinding, "$this_apply");
                // Every tap marks the hint as shown, whether it ends up pausing or playing.
                playVideoActivity.hintShown = true;
                // Throws if the player field was never assigned; the same check is repeated before
                // each later use of the field.
                androidx.media3.common.Player player = playVideoActivity.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // userPaused and the button icon are updated before pause() or play() is called. When
                // isPlaying() is true the play icon is shown, otherwise the pause icon.
                if (player.isPlaying()) {
                    // Pausing path: the flag, then the icon, then pause(), and it returns so the
                    // play path below is skipped.
                    playVideoActivity.userPaused = true;
                    videoPlayerBinding.fullscreenButton.setImageResource(R.mipmap.play_white);
                    androidx.media3.common.Player pausingPlayer = playVideoActivity.player;
                    if (pausingPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    pausingPlayer.pause();
                    return;
                }
                playVideoActivity.userPaused = false;
                videoPlayerBinding.fullscreenButton.setImageResource(R.mipmap.pause_white);
                androidx.media3.common.Player playingPlayer = playVideoActivity.player;
                if (playingPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                playingPlayer.play();
                return;
            case 1:
                RecommendAdapter recommendAdapter = (RecommendAdapter) this.first;
                TheaterListVideoModel item = (TheaterListVideoModel) this.second;
                Intrinsics.checkNotNullParameter(recommendAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // With no listener on the adapter, the click is a no-op.
                RecommendAdapter.RecommendListener recommendListener = recommendAdapter.listener;
                if (recommendListener != null) {
                    String vid = item.getVid();
                    Intrinsics.checkNotNullExpressionValue(vid, "item.vid");
                    // The adapter listener is expected to be an ActionCallback whose target is a
                    // FollowFragment; any other listener type fails this cast at click time.
                    FollowFragment followFragment = (FollowFragment) ((ActionCallback) recommendListener).target;
                    Intrinsics.checkNotNullParameter(followFragment, "this$0");
                    FollowFragment.FollowListener followListener = followFragment.listener;
                    if (followListener != null) {
                        // Only the item's vid string reaches the fragment listener, not the model
                        // itself.
                        followListener.onItemSelected(vid);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                TheaterListAdapter theaterListAdapter = (TheaterListAdapter) this.first;
                // Unlike the other branches, the category is not null-checked, so it may reach
                // onCategoryClick as null.
                TheaterCategoryModel category = (TheaterCategoryModel) this.second;
                Intrinsics.checkNotNullParameter(theaterListAdapter, "this$0");
                TheaterListAdapter.TheaterActionListener theaterActionListener = theaterListAdapter.listener;
                if (theaterActionListener != null) {
                    theaterActionListener.onCategoryClick(category);
                    return;
                }
                return;
            case 3:
                CategoryVideoAdapter categoryVideoAdapter = (CategoryVideoAdapter) this.first;
                CategoryVideoModel videoItem = (CategoryVideoModel) this.second;
                Intrinsics.checkNotNullParameter(categoryVideoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(videoItem, "$item");
                CategoryVideoAdapter.CategoryVideoListener categoryVideoListener = categoryVideoAdapter.listener;
                if (categoryVideoListener != null) {
                    // The whole model is handed to the listener, not just an id.
                    categoryVideoListener.onVideoClick(videoItem);
                    return;
                }
                return;
            default:
                // Reached for kind 4 and for any other value not listed above.
                FollowFragment historyFragment = (FollowFragment) this.first;
                // The element field must hold a VideoHistoryRspBean.Data.ListBean for the cast below to
                // succeed.
                kotlin.jvm.internal.Ref.ObjectRef bean3Ref = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Intrinsics.checkNotNullParameter(bean3Ref, "$bean3");
                FollowFragment.FollowListener historyListener = historyFragment.listener;
                if (historyListener != null) {
                    // element is read at click time, so this uses whatever the Ref holds then, not
                    // its value when the listener was built.
                    String historyVid = ((VideoHistoryRspBean.Data.ListBean) bean3Ref.element).getVid();
                    Intrinsics.checkNotNullExpressionValue(historyVid, "bean3.vid");
                    historyListener.onItemSelected(historyVid);
                    return;
                }
                return;
        }
    }
}
