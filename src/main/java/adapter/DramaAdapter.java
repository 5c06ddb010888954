/*
 * Lists drama episodes as rows with a cover, an episode number and a lock state. Binding loads the
 * thumbnail with Glide, formats the number with the drama_title string and hides the lock overlay
 * for playable items. It also attaches an ItemClickListener of type 0 that carries the holder, so
 * the click handler reads the row position at tap time.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltadex.app.R;
import com.zaltadex.app.model.DramaVideoModel;

import app.databinding.DramaItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class DramaAdapter extends RecyclerView.Adapter {
   public final Context context;
   public List<? extends DramaVideoModel> items;
   /**
    * Must be an EventCallback whose target is a DramaListDialog, because ItemClickListener casts
    * it that way when a row is tapped.
    */
   public DramaAdapter.DramaListener listener;

   public DramaAdapter(Context mContext) {
      this.context = mContext;
      this.items = new ArrayList<>();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      DramaItemBinding binding = (DramaItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.drama_list_item, parent, false);
      return new DramaAdapter.DramaViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DramaAdapter.DramaViewHolder dramaHolder = (DramaAdapter.DramaViewHolder) holder;
      DramaVideoModel item = this.items.get(position);
      // DiskCacheStrategy.DATA keeps the downloaded source image on disk, so later binds can
      // decode it without downloading again.
      Glide.with(this.context).load(item.getThumb()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).centerCrop().into(dramaHolder.binding.cover);
      dramaHolder.binding.dramaNum.setText(this.context.getString(R.string.drama_title, item.getDramaNum()));
      // 8 is View.GONE and 0 is View.VISIBLE. Both branches set both views because a recycled
      // holder keeps the previous item's visibility.
      if (item.isPlay()) {
         dramaHolder.binding.lockIcon.setVisibility(8);
         dramaHolder.binding.lockMask.setVisibility(8);
      } else {
         dramaHolder.binding.lockIcon.setVisibility(0);
         dramaHolder.binding.lockMask.setVisibility(0);
      }

      dramaHolder.binding.rootLayout.setOnClickListener(new ItemClickListener(this, dramaHolder, 0));
      dramaHolder.binding.executePendingBindings();
   }

   public interface DramaListener {
   }

   public final class DramaViewHolder extends RecyclerView.ViewHolder {
      public DramaItemBinding binding;

      public DramaViewHolder(DramaItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
