/*
 * Shows one ConsumeModel in a list row. setConsume stores the model, sets dirty bit 1 and asks for
 * a rebind; executeBindings later reads and clears the dirty bits under the lock, builds the
 * amount and title strings from the model's getters and writes them into the three text views. The
 * constructor maps five views from the root, clears the tags of the bound views, registers itself
 * on the root and sets bit 2 so the first pass fills every view. hasPendingBindings reports
 * whether any dirty bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewExtensions;
import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.ConsumeModel;

public final class ConsumeItemBinding extends ConsumeItemBaseBinding {
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      // Only the center view is found by id, into slot 4 of the mapped array; slots 0–3 are the
      // root and the three bound text views.
      ids.put(R.id.center, 4);
   }

   public ConsumeItemBinding(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
   }

   private ConsumeItemBinding(View root, Object[] views) {
      super(root, (TextView)views[2], (TextView)views[1], (TextView)views[3]);
      View centerView = (View)views[4];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      this.titleView.setTag(null);
      this.amountView.setTag(null);
      this.timeView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 is the same value invalidateAll uses, so the first pass runs even before any
         // model is set.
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

      ConsumeModel model = this.consume;
      String title = null;
      // Masking keeps bit 1 (model set) and bit 2 (full invalidate); either one makes both
      // branches below write all views.
      flags &= 3L;
      String time;
      String amount;
      if (flags != 0L) {
         String decr = null;
         String dramaNum;
         String videoName;
         if (model != null) {
            time = model.getTime();
            decr = model.getDecr();
            dramaNum = model.getDramaNum();
            videoName = model.getVideoName();
         } else {
            time = null;
            dramaNum = null;
            videoName = null;
         }

         // Java concatenation turns a null decr into "null", so with a null model amount is
         // "nullK币"; with decr "12" it is "12K币".
         amount = decr + "K币";
         // For videoName "X" and dramaNum "3" this gives "购买短剧《X》第3集"; null parts also print as
         // "null".
         title = "购买短剧《" + videoName + "》第" + dramaNum + "集";
      } else {
         amount = null;
         time = null;
      }

      if (flags != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
         TextView amountText = this.amountView;
         // The colour is read from the view's resources for R.color.font_red and passed with the
         // amount text to highlightDigits.
         ViewExtensions.highlightDigits(amountText, amount, ViewDataBinding.getColorFromResource(amountText, R.color.font_red));
         TextViewBindingAdapter.setText(this.timeView, time);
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
   public final void setConsume(ConsumeModel model) {
      this.consume = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.model);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites rather than ORs, but any nonzero value inside the mask triggers the same
         // full rewrite.
         dirtyFlags = 2L;
      }
      requestRebind();
   }
}
