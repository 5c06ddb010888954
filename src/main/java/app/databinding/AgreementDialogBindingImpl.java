package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

@SuppressWarnings("unchecked")
public final class AgreementDialogBindingImpl extends AgreementDialogBinding  {

  /**
   * tv_welcome takes slot 1 and slot 0 is the root. Keep every slot below the 5 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_welcome, 1);
    sViewsWithIds.put(R.id.tv_agreement, 2);
    sViewsWithIds.put(R.id.tv_positive, 3);
    sViewsWithIds.put(R.id.tv_negative, 4);
  }

  public AgreementDialogBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private AgreementDialogBindingImpl(View root, Object[] bindings) {
    // Slots 2, 4 and 3 go to agreement, negative and positive, matching the map: agreement 2,
    // negative 4, positive 3.
    super(root
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    TextView tvWelcome = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Only the null bit is set, and executeBindings() clears it without updating any view.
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
    // The value is discarded and true is returned for any input.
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
