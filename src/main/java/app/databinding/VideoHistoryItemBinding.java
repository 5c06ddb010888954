/*
 * Shows one VideoHistoryRspBean list entry in a history row. setVideoHistory stores the item, sets
 * dirty bit 1 and asks for a rebind; executeBindings reads and clears the flags under the lock,
 * builds the episode and count strings and pushes the thumbnail and the three texts into their
 * views. The constructor maps seven views, clears the tags of the five bound ones, registers
 * itself on the root and sets bit 2 so the first pass writes all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewExtensions;
import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean;

public final class VideoHistoryItemBinding extends VideoHistoryItemBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only the two label views are found by id, into slots 5 and 6; slots 0–4 are the bound
      // views handed to the base class.
      viewIds.put(R.id.tv_progress_label, 5);
      viewIds.put(R.id.tv_update_label, 6);
   }

   public VideoHistoryItemBinding(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
   }

   private VideoHistoryItemBinding(View root, Object[] views) {
      super(root, (ConstraintLayout)views[0], (ImageView)views[1], (TextView)views[2], (TextView)views[3], (TextView)views[4]);
      // The labels are cast but kept only as locals.
      TextView progressLabel = (TextView)views[5];
      TextView updateLabel = (TextView)views[6];
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.thumbView.setTag(null);
      this.titleView.setTag(null);
      this.timeView.setTag(null);
      this.statusView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VideoHistoryRspBean.Data.ListBean item = this.videoHistory;
      String thumb = null;
      // Bit 1 marks a new item and bit 2 a full invalidate; either makes the next block compute
      // and write every view.
      long changed = flags & 3L;
      String name;
      String episodeText;
      String countText;
      if (changed != 0L) {
         String publishCount = null;
         String dramaNum;
         if (item != null) {
            publishCount = item.getPublishCount();
            name = item.getName();
            dramaNum = item.getDramaNum();
            // thumb stays null when item is null, and that null is passed to loadRoundedImage
            // below.
            thumb = item.getThumb();
         } else {
            name = null;
            dramaNum = null;
         }

         // With publishCount "20" this is "20集"; a null count, including a null item, prints as
         // "null集".
         countText = publishCount + "集";
         String episodePrefix = "第" + dramaNum;
         // With dramaNum "5" the result is "第5集", shown in timeView below.
         episodeText = episodePrefix + "集";
      } else {
         name = null;
         episodeText = null;
         countText = null;
      }

      if (changed != 0L) {
         // The thumbnail URL goes to loadRoundedImage along with the literal 8.
         ViewExtensions.loadRoundedImage(this.thumbView, thumb, 8);
         TextViewBindingAdapter.setText(this.titleView, name);
         TextViewBindingAdapter.setText(this.timeView, episodeText);
         // statusView receives the total count text, while timeView above gets the episode text.
         TextViewBindingAdapter.setText(this.statusView, countText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setViewModel(Object variable) {
      return false;
   }

   @Override
   public final void setVideoHistory(VideoHistoryRspBean.Data.ListBean item) {
      this.videoHistory = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies BR.model even though the variable set here is videoHistory.
      this.notifyPropertyChanged(BR.model);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bits with 2, which the mask in executeBindings still treats as a
         // full rebind.
         dirtyFlags = 2L;
      }
      requestRebind();
   }
}
