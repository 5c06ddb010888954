/*
 * Binds FollowVideoModel rows from item_follow_list through data binding and wires two tap targets
 * per row. Each bind creates fresh listener objects that hold the adapter, the holder and the
 * item. Those objects look up the adapter's listener field only when tapped, so it can be set or
 * cleared at any time. Item order and contents come entirely from the public items list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;
import com.zaltadex.app.model.FollowVideoModel;

import app.databinding.FollowVideoBaseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * List of followed videos. A more-icon tap calls onItemClick with the position, and a container tap
 * calls onActionClick.
 */
public final class FollowAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Starts empty. Replacing or changing it requires a notify call, since getItemCount reads its
    * size directly.
    */
   public List<FollowVideoModel> items;
   public FollowAdapter.FollowListener listener;

   public FollowAdapter(Context mContext) {
      this.context = mContext;
      this.items = new ArrayList<>();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_follow_list, parent, false);
      return new FollowAdapter.FollowViewHolder((FollowVideoBaseBinding) binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      FollowAdapter.FollowViewHolder followHolder = (FollowAdapter.FollowViewHolder) holder;
      FollowVideoModel item = this.items.get(position);
      followHolder.binding.setFollowVideoModel(item);
      // New listeners on every bind replace the ones from the holder's previous item, so a
      // recycled row never reports a stale model.
      followHolder.binding.moreImage.setOnClickListener(new FollowItemClickListener(this, followHolder, item));
      followHolder.binding.containerLayout.setOnClickListener(new FollowActionClickListener(this, followHolder, item));
      followHolder.binding.executePendingBindings();
   }

   public interface FollowListener {
      void onActionClick(FollowVideoModel item);

      /**
       * position is the holder's binding-adapter position at tap time, not the position it was
       * bound at.
       */
      void onItemClick(int position, FollowVideoModel item);
   }

   public final class FollowViewHolder extends RecyclerView.ViewHolder {
      public final FollowVideoBaseBinding binding;

      public FollowViewHolder(FollowVideoBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
