package app.playvideo.listener;

import android.view.View;

import adapter.TheaterListAdapter;
import app.follow.FollowFragment;
import kotlin.jvm.internal.Ref;
import app.viewmodel.PlayVideoVM;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.TheaterListVideoModel;
import com.zaltadex.app.model.VideoInfoModel;
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves three unrelated click targets. The constructor's int picks the branch, and target and
 * payload must have the types that branch casts to. 0 takes the play activity and a
 * VideoInfoModel, 1 takes the theater adapter and a TheaterListVideoModel, and any other value
 * takes the follow fragment and an ObjectRef. A mismatch throws ClassCastException on click.
 */
public final class ViewClickListener implements View.OnClickListener {

    // Selects which of the click targets below this listener serves.
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The arguments come in the order target, payload, kind, which differs from the field order.
     */
    public ViewClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) target;
                VideoInfoModel videoInfoModel = (VideoInfoModel) payload;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(videoInfoModel, "$videoInfo");

                // Throws if the activity's playerListener is still null, even though it is otherwise
                // unused. The message names "listener".
                Object playerListener = playVideoActivity.playerListener;
                if (playerListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                PlayVideoVM playVideoVM = playVideoActivity.getViewModel();
                // isBuying is set before the launch, so repeated clicks start
                // followVideo only once. Nothing in this branch clears it again.
                if (!playVideoVM.isBuying) {
                    playVideoVM.isBuying = true;
                    playVideoVM.followVideo(videoInfoModel);
                }
                break;
            }
            case 1: {
                TheaterListAdapter theaterListAdapter = (TheaterListAdapter) target;
                TheaterListVideoModel theaterListVideoModel = (TheaterListVideoModel) payload;
                Intrinsics.checkNotNullParameter(theaterListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(theaterListVideoModel, "$item");

                // When no listener is attached, the click is silently dropped.
                TheaterListAdapter.TheaterActionListener theaterActionListener = theaterListAdapter.listener;
                if (theaterActionListener != null) {
                    theaterActionListener.onVideoClick(theaterListVideoModel);
                }
                break;
            }
            default: {
                FollowFragment followFragment = (FollowFragment) target;
                Ref.ObjectRef historyItem = (Ref.ObjectRef) payload;
                Intrinsics.checkNotNullParameter(followFragment, "this$0");
                Intrinsics.checkNotNullParameter(historyItem, "$bean2");

                FollowFragment.FollowListener followListener = followFragment.listener;
                if (followListener != null) {
                    // The item's data must be a ListBean, and a null vid throws before the
                    // listener is called.
                    String vid = ((VideoHistoryRspBean.Data.ListBean) historyItem.element).getVid();
                    Intrinsics.checkNotNullExpressionValue(vid, "bean2.vid");
                    followListener.onItemSelected(vid);
                    break;
                }
                break;
            }
        }
    }
}
