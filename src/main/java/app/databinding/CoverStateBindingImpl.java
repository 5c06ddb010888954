package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

@SuppressWarnings("unchecked")
public final class CoverStateBindingImpl extends CoverStateBinding  {

  /**
   * Slots 1 to 5 come from this map, and slot 0 is read as the root ConstraintLayout. All slots
   * must stay below the 6 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.iv_play, 2);
    sViewsWithIds.put(R.id.pb_loading, 3);
    sViewsWithIds.put(R.id.tv_retry, 4);
    sViewsWithIds.put(R.id.tv_retry_label, 5);
  }

  public CoverStateBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private CoverStateBindingImpl(View root, Object[] bindings) {
    super(root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.clickBlocker.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 is the only flag, and executeBindings() clears it without touching any view.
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
    // There is no variable field here, so the value is dropped but success is still reported.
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
