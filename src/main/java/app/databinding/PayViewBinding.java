/*
 * Wraps a layout whose ConstraintLayout root holds one PayView found by id. The constructor and
 * invalidateAll set payDirtyFlags to 1 and request a rebind. hasPendingBindings reports true until
 * executeBindings resets the flag to 0 under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import com.zaltadex.app.view.PayView;

/**
 * Binding with one PayView in slot 1, passed to the base. No variable is bound, so executeBindings only clears
 * the flag.
 */
public final class PayViewBinding extends PayBindingBase {

    public static final SparseIntArray payViewIds;
    public long payDirtyFlags;
    static {
        payViewIds = new SparseIntArray();
        // Slot 0 is not listed, so mapBindings fills it from the root's binding tag, and the
        // constructor clears that tag.
        payViewIds.put(R.id.pay_view, 1);
    }

    public PayViewBinding(View root) {
        // Two slots: 0 for the root and 1 for the PayView.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, payViewIds));
    }

    private PayViewBinding(View root, Object[] bindingObjects) {
        super(root, (PayView) bindingObjects[1]);
        this.payDirtyFlags = -1;
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock so hasPendingBindings sees the first pass as pending.
            this.payDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.payDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (payDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing except invalidateAll marks this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            payDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
