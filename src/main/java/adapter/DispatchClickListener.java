/*
 * Handles clicks for several screens with one listener class. The constructor stores an owner
 * object, a payload and a type code, and onClick casts the owner and payload according to that
 * code. Codes 0 and 1 forward the payload to the owner's liked-video or category listener, code 2
 * opens the player for a history entry, and code 3 passes a history video id to a fragment's
 * listener. Any other code does nothing.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.CallbackDispatcher;
import kotlin.jvm.internal.Ref;
import app.follow.FollowFragment;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.activity.VideoHistoryActivity;
import com.zaltadex.app.model.PraiseVideoModel;
import com.zaltadex.app.model.TheaterCategoryModel;
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean;
import com.youth.banner.adapter.BannerAdapter;

/**
 * Shared click handler; {@code type} selects which owner and payload the click is meant for.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View v) {
        // Each case needs a target and payload of the exact classes it casts to; if they do not
        // match the type code, the first tap throws ClassCastException.
        switch (this.type) {
            case 0: {
                LikeAdapter likeAdapter = (LikeAdapter) this.target;
                PraiseVideoModel item = (PraiseVideoModel) this.payload;
                LikeAdapter.LikeListener listener = likeAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return;
            }
            case 1: {
                TheaterListAdapter theaterListAdapter = (TheaterListAdapter) this.target;
                TheaterCategoryModel item = (TheaterCategoryModel) this.payload;
                TheaterListAdapter.TheaterActionListener listener = theaterListAdapter.listener;
                if (listener != null) {
                    listener.onCategoryClick(item);
                }
                return;
            }
            case 2: {
                VideoHistoryAdapter historyAdapter = (VideoHistoryAdapter) this.target;
                VideoHistoryRspBean.Data.ListBean item = (VideoHistoryRspBean.Data.ListBean) this.payload;
                VideoHistoryAdapter.HistoryListener listener = historyAdapter.listener;
                // The listener must be a CallbackDispatcher whose target is a
                // VideoHistoryActivity, or the casts below throw; none of the listener's own
                // methods are called, it only leads to that activity.
                if (listener != null) {
                    // The history screen's callback: open the player for the clicked video
                    Activity activity = (VideoHistoryActivity) ((CallbackDispatcher) listener).target;
                    String vid = item.getVid();
                    Intent intent = new Intent(activity, PlayVideoActivity.class);
                    intent.putExtra("v_id", vid);
                    // drama_num is always sent empty on this path; only v_id carries the clicked
                    // video.
                    intent.putExtra("drama_num", "");
                    activity.startActivity(intent);
                }
                return;
            }
            case 3: {
                FollowFragment followFragment = (FollowFragment) this.target;
                Ref.ObjectRef historyItem = (Ref.ObjectRef) this.payload;
                FollowFragment.OnHistoryClickListener listener = followFragment.historyClickListener;
                if (listener != null) {
                    // historyItem.element must hold a VideoHistoryRspBean.Data.ListBean, and only its
                    // vid reaches the listener.
                    String vid = ((VideoHistoryRspBean.Data.ListBean) historyItem.element).getVid();
                    listener.onHistoryClick(vid);
                }
                return;
            }
        }
    }

    /**
     * Argument order is owner, payload, then type code, for example new
     * DispatchClickListener(historyAdapter, item, 2) as the history rows use it.
     */
    public DispatchClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
