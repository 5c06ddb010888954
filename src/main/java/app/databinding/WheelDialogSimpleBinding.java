/*
 * Binds a smaller wheel picker dialog without the button row. The cancel and use texts and the
 * wheel are found by id at slots 1 to 3, but only the tagged root at slot 0 is handed to
 * WheelDialogBaseBinding. With no variables or expressions, each pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class WheelDialogSimpleBinding extends WheelDialogBaseBinding {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_cancel, 1);
        sViewIds.put(R.id.tv_use, 2);
        sViewIds.put(R.id.wheel, 3);
    }

    public WheelDialogSimpleBinding(View root) {
        // Four slots: the root plus the three views listed above.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }
    private WheelDialogSimpleBinding(View root, Object[] bindings) {
        super(root
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Setting 0x1 keeps the binding pending until the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setViewModel(Object variable)  {
        // The argument is not stored; the result is true for any value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
