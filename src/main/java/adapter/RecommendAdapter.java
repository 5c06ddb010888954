/*
 * Shows recommended TheaterListVideoModel rows inflated from item_follow_recommend through
 * TheaterItemBaseBinding, with the layout's model variable doing the display. The click listener
 * used here is the one imported from app.playvideo.listener, not the adapter package's own
 * ItemClickListener. It is given this adapter and the bound item.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;
import com.zaltadex.app.model.TheaterListVideoModel;

import app.databinding.TheaterItemBaseBinding;
import app.playvideo.listener.ItemClickListener;

import java.util.List;

/**
 * List of recommended videos, each row bound through data binding. A row tap goes through
 * ItemClickListener with type 1 and the bound item.
 */
public final class RecommendAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Starts as Collections.emptyList(), which cannot be modified. Callers must assign a new list
    * rather than add to this one, then notify the adapter.
    */
   public List<? extends TheaterListVideoModel> items;
   public RecommendAdapter.RecommendListener listener;

   public RecommendAdapter(Context context) {
      this.context = context;
      this.items = java.util.Collections.emptyList();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_follow_recommend, parent, false);
      return new RecommendAdapter.RecommendViewHolder((TheaterItemBaseBinding) binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RecommendAdapter.RecommendViewHolder recommendHolder = (RecommendAdapter.RecommendViewHolder) holder;
      TheaterListVideoModel item = this.items.get(position);
      recommendHolder.binding.setModel(item);
      View root = recommendHolder.binding.getRoot();
      // A new listener per bind ties the tap to the item currently in the row, so recycling never
      // reports an old item.
      root.setOnClickListener(new ItemClickListener(this, item, 1));
      // Applies the model now instead of on the next frame.
      recommendHolder.binding.executePendingBindings();
   }

   public final class RecommendViewHolder extends RecyclerView.ViewHolder {
      public final TheaterItemBaseBinding binding;

      public RecommendViewHolder(TheaterItemBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public interface RecommendListener {
   }
}
