package adapter;

import android.view.View;

import com.zaltadex.app.model.FollowVideoModel;

/**
 * Handles a more-icon click by reporting the holder's position at click time with the item captured
 * at bind time. Does nothing while the listener is null.
 */
public final class FollowItemClickListener implements View.OnClickListener {
   public final FollowAdapter adapter;
   public final FollowAdapter.FollowViewHolder holder;
   public final FollowVideoModel item;

   public FollowItemClickListener(FollowAdapter adapter, FollowAdapter.FollowViewHolder holder, FollowVideoModel item) {
      this.adapter = adapter;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public void onClick(View v) {
      FollowAdapter followAdapter = this.adapter;
      FollowAdapter.FollowViewHolder followHolder = this.holder;
      FollowVideoModel followItem = this.item;
      FollowAdapter.FollowListener listener = followAdapter.listener;
      if (listener != null) {
         listener.onItemClick(followHolder.getBindingAdapterPosition(), followItem);
      }

   }
}
