/*
 * Wires the settings screen's twelve mapped views into the base class fields, using the static
 * id-to-slot table for every view except the root. The layout has no binding expressions, so
 * executeBindings only clears the dirty flags and setViewModel accepts its argument without
 * storing it. The constructor tags the root with this binding and sets bit 2, which makes
 * hasPendingBindings report true until the first, empty, pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SettingViewModel;
import com.zaltadex.app.R;

public final class SettingsBinding extends SettingsBaseBinding {
   /**
    * Maps each layout id to its slot in the array built by mapBindings; slot 0 is the root layout,
    * so the table fills slots 1 to 11.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.toolbar, 1);
      viewIds.put(R.id.iv_back, 2);
      viewIds.put(R.id.tv_title, 3);
      viewIds.put(R.id.cl_push, 4);
      viewIds.put(R.id.push_tv, 5);
      viewIds.put(R.id.right_iv, 6);
      viewIds.put(R.id.cl_service, 7);
      viewIds.put(R.id.cl_private, 8);
      viewIds.put(R.id.cl_account_cancel, 9);
      viewIds.put(R.id.cl_about, 10);
      viewIds.put(R.id.tv_logout, 11);
   }

   public SettingsBinding(View root) {
      // 12 is the array size: the root plus the eleven ids listed above.
      this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIds));
   }

   private SettingsBinding(View root, Object[] views) {
      // Arguments follow the base constructor's order, not slot order: views[10] (cl_about) comes
      // first and views[11] (tv_logout) last.
      super(root, (ConstraintLayout)views[10], (ConstraintLayout)views[9], (ConstraintLayout)views[8], (ConstraintLayout)views[4], (ConstraintLayout)views[7], (ImageView)views[2], (Toolbar)views[1], (TextView)views[11]);
      // These three views are cast but only kept as locals, so no field refers to them.
      TextView pushText = (TextView)views[5];
      ImageView rightIcon = (ImageView)views[6];
      TextView titleText = (TextView)views[3];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
      // The cast throws ClassCastException for a non-null argument of another type; otherwise true
      // is returned, so setVariable reports BR.viewModel as handled.
      SettingViewModel viewModel = (SettingViewModel)variable;
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 2L;
      }
      requestRebind();
   }
}
