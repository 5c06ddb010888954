package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.view.StateView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.PhoneModel;

@SuppressWarnings("unchecked")
public final class PhoneBinding extends ToolbarPageBaseBinding  {

  /**
   * Maps view ids to slots in the bindings array. Every slot must stay below the 7 passed to mapBindings.
   * Slots 0 and 1 have no entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.cl_phone, 5);
    sViewsWithIds.put(R.id.state, 6);
  }
  // views
  public final android.widget.TextView tvContent;

  public PhoneBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }
  private PhoneBinding(View root, Object[] bindings) {
    // Slot order must match sViewsWithIds: 5 is cl_phone, 3 is iv_back and 2 is toolbar.
    super(root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    StateView stateView = (StateView) bindings[6];
    TextView tvTitle = (TextView) bindings[4];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.tvContent = (android.widget.TextView) bindings[1];
    this.tvContent.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Only the bit the mapping calls null is set. The 0x3 mask in executeBindings() covers it, so a pass
        // that sees this bit writes tvContent even before any model is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is pending; executeBindings() zeroes them all in one step.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setViewModel(Object variable)  {
    // Unchecked cast: a value of another type throws ClassCastException. Null is accepted and
    // makes executeBindings() write null text. The field is assigned before its bit is set.
    this.mViewModel = (PhoneModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under one lock, so a bit set by setViewModel() during the pass is kept for
    // the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelContent = null;
    PhoneModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
        // read viewModel.content
        viewModelContent = (viewModel != null) ? viewModel.content : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
