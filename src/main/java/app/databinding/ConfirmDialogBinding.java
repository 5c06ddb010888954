/*
 * Binds a confirm dialog layout to DialogBaseBinding. mapBindings fills a six-slot array from the
 * root, and only the negative and positive views are handed to the base class. The layout has no
 * bound variables, so the dirty flag only marks one pending pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class ConfirmDialogBinding extends DialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses the same id-to-slot table as ConfirmDialogViewBinding; slot 0 is the
        // ConstraintLayout root, so six slots are needed for ids 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_messgae, 2);
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(R.id.tv_negative, 4);
        sViewsWithIds.put(R.id.tv_positive, 5);
    }

    public ConfirmDialogBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ConfirmDialogBinding(android.view.View root, Object[] bindings) {
        // Slot 4 is tv_negative and slot 5 is tv_positive; the message in slot 2 is not passed on.
        super(root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // views bound to no field, their types are still checked
        android.view.View centerView = (android.view.View) bindings[3];
        android.widget.TextView messageView = (android.widget.TextView) bindings[2];
        android.widget.TextView titleView = (android.widget.TextView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
    public final boolean setViewModel(Object variable) {
        // The argument is ignored, so any value, including null, is accepted and true is returned.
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
