/*
 * Binds a dialog layout with two labels, a next text and a close icon, which has no variables or
 * expressions. It passes the close icon and next text to IconLabelBaseBinding, and each binding
 * pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class TwoLabelDialogBinding extends IconLabelBaseBinding {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // All four child views are found by id at slots 1 to 4; slot 0 is the tagged root.
        sViewIds.put(R.id.tv_label1, 1);
        sViewIds.put(R.id.tv_label2, 2);
        sViewIds.put(R.id.tv_next, 3);
        sViewIds.put(R.id.iv_close, 4);
    }

    public TwoLabelDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIds));
    }
    private TwoLabelDialogBinding(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setViewModel(Object variable)  {
        // Ignores the value and reports true for any object.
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
                // There is nothing to write, so the pass only clears the pending bit set by the
                // constructor or invalidateAll.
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
