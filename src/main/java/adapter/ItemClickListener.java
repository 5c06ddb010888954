/*
 * One click handler shared by two adapters, with the branch chosen by type. Type 0 means data is a
 * DramaAdapter holder, and the tap selects an episode in a DramaListDialog. Any other value means
 * data is a TheaterCategoryModel, which is passed to the TheaterListAdapter listener. The adapter
 * and data must match the type, or the casts fail.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.model.TheaterCategoryModel;

import app.dialog.DramaListDialog;
import app.player.EventCallback;

public final class ItemClickListener implements View.OnClickListener {
   public final RecyclerView.Adapter adapter;
   public final Object data;
   public final int type;

   public ItemClickListener(RecyclerView.Adapter adapter, Object data, int type) {
      this.adapter = adapter;
      this.data = data;
      this.type = type;
   }

   @Override
   public void onClick(View v) {
      switch (this.type) {
         case 0:
            DramaAdapter dramaAdapter = (DramaAdapter) this.adapter;
            RecyclerView.ViewHolder dramaHolder = (DramaAdapter.DramaViewHolder) this.data;
            DramaAdapter.DramaListener dramaListener = dramaAdapter.listener;
            if (dramaListener != null) {
               // Read at tap time, so it reflects the row's current place in the list.
               int position = dramaHolder.getBindingAdapterPosition();
               DramaListDialog dramaDialog = (DramaListDialog) ((EventCallback) dramaListener).target;
               DramaListDialog.EpisodePageSelectListener selectListener = dramaDialog.pageSelectListener;
               // With selectedPage 2 and a tapped row at position 4, the listener gets 2 * 30 + 4
               // = 64, an index across the whole list in which pages hold 30 rows each.
               if (selectListener != null) {
                  // 页码 * 30 + 页内位置
                  selectListener.onPageSelected(dramaDialog.selectedPage * 30 + position);
               }
            }
            break;
         default:
            TheaterListAdapter theaterAdapter = (TheaterListAdapter) this.adapter;
            TheaterCategoryModel category = (TheaterCategoryModel) this.data;
            TheaterListAdapter.TheaterActionListener theaterListener = theaterAdapter.listener;
            if (theaterListener != null) {
               theaterListener.onCategoryClick(category);
            }
      }

   }
}
