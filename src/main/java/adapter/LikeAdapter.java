/*
 * Lists liked videos as PraiseVideoModel rows inflated from item_like_list, with the model handed
 * to the layout's video variable. Each bind attaches a DispatchClickListener, built from this
 * adapter, the bound item and type 0, to the row's root layout. It replaces whatever listener the
 * recycled row had.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;
import com.zaltadex.app.model.PraiseVideoModel;

import app.databinding.PraiseVideoBinding;

import java.util.ArrayList;
import java.util.List;

public final class LikeAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Empty at first. Its size is the row count, so edits must be followed by a notify call.
    */
   public List<PraiseVideoModel> items;
   public LikeAdapter.LikeListener listener;

   public LikeAdapter(Context mContext) {
      this.context = mContext;
      this.items = new ArrayList<>();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_like_list, parent, false);
      // The cast relies on item_like_list generating PraiseVideoBinding.
      return new LikeAdapter.LikeViewHolder((PraiseVideoBinding) binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LikeAdapter.LikeViewHolder likeHolder = (LikeAdapter.LikeViewHolder) holder;
      PraiseVideoModel item = this.items.get(position);
      likeHolder.binding.setVideo(item);
      likeHolder.binding.rootLayout.setOnClickListener(new DispatchClickListener(this, item, 0));
      // Pushes the new model into the views immediately, so the row does not briefly show its
      // previous video.
      likeHolder.binding.executePendingBindings();
   }

   public interface LikeListener {
      void onItemClick(PraiseVideoModel video);
   }

   public final class LikeViewHolder extends RecyclerView.ViewHolder {
      public final PraiseVideoBinding binding;

      public LikeViewHolder(PraiseVideoBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
