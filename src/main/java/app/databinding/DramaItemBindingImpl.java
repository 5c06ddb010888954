/*
 * Concrete binding for the drama item layout: mapBindings() walks the inflated tree once and
 * collects the root and the five id-mapped views into a six-slot array, which the constructor
 * casts and hands to the abstract parent. The layout binds no expressions, so the dirty-flag cycle
 * only schedules one executeBindings() pass that clears the flags, and setViewModel() accepts any
 * value without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

@SuppressWarnings("unchecked")
public final class DramaItemBindingImpl extends DramaItemBinding {

  /**
   * cl_root takes slot 1 and slot 0 is the CardView root. All slots must stay below the 6 passed
   * to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.tv_drama_num, 3);
    sViewsWithIds.put(R.id.stv_lock_mask, 4);
    sViewsWithIds.put(R.id.iv_lock_icon, 5);
  }

  public DramaItemBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private DramaItemBindingImpl(View root, Object[] bindings) {
    // Slots are cast by the ids mapped above: iv_lock_icon is slot 5 and stv_lock_mask slot 4, so
    // these casts must change whenever the map does.
    super(root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((CardView) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding, the key the databinding library uses
    // to find the binding from its view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setViewModel(Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
