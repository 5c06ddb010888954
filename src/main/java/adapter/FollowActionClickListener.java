/*
 * Forwards a tap on a followed-video row's container to the adapter's FollowListener as
 * onActionClick, with the item captured at bind time.
 */
package adapter;

import android.view.View;

import com.zaltadex.app.model.FollowVideoModel;

public final class FollowActionClickListener implements View.OnClickListener {
   public final FollowAdapter adapter;
   public final FollowAdapter.FollowViewHolder holder;
   public final FollowVideoModel item;

   public FollowActionClickListener(FollowAdapter adapter, FollowAdapter.FollowViewHolder holder, FollowVideoModel item) {
      this.adapter = adapter;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public void onClick(View v) {
      FollowAdapter followAdapter = this.adapter;
      FollowAdapter.FollowViewHolder followHolder = this.holder;
      FollowVideoModel followItem = this.item;
      // Read at tap time, so a listener set after binding still receives clicks, and a null
      // listener makes the tap do nothing.
      FollowAdapter.FollowListener listener = followAdapter.listener;
      if (listener != null) {
         followHolder.getBindingAdapterPosition();
         listener.onActionClick(followItem);
      }

   }
}
