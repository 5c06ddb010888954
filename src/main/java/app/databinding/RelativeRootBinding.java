/*
 * Concrete binding for a one-view layout with no id map and no bound expressions. mapBindings()
 * collects only slot 0, the root RelativeLayout, which goes to the EditTitleBaseBinding
 * constructor. The constructor then clears the binding tag on the parent's titleEdit field and
 * tags the root with this binding. executeBindings() only resets the dirty flags, and
 * setViewModel() returns true without storing anything.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

@SuppressWarnings("unchecked")
public final class RelativeRootBinding extends EditTitleBaseBinding  {

  public RelativeRootBinding(View root) {
    // Size 1 holds just slot 0, the root.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }
  private RelativeRootBinding(View root, Object[] bindings) {
    super(root
        , (android.widget.RelativeLayout) bindings[0]
        );
    ((android.widget.RelativeLayout) this.titleEdit).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1, the null bit, is the only flag, and executeBindings() clears it with no view work.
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
