package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

/**
 * Binding for dialog_update. UpdateDialog fills the views itself: tvUpdate is the update button
 * tv_update, tvUpdateContent the update content, tvCancel the cancel button tv_cancel and tvVersion
 * the latest version tv_version. Nothing is bound, so executeBindings only clears the flag.
 */
public final class DialogUpdateBinding extends TextItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_update_title, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.tv_update_content, 3);
        sViewsWithIds.put(R.id.tv_update, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public DialogUpdateBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private DialogUpdateBinding(View root, Object[] bindings) {
        super(root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // views bound to no field, their types are still checked
        TextView titleView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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

    // the dialog has no view model
    @Override
    public final boolean setViewModel(Object variable) {
        return false;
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
}
