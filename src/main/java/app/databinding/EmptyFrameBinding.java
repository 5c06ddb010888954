/*
 * Binds a layout whose only mapped view is its root FrameLayout, with no variables, so
 * executeBindings only clears the pending flag. The constructor and invalidateAll mark a pass as
 * pending, and hasPendingBindings reports it until that pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class EmptyFrameBinding extends FrameBaseBinding {

    public long dirtyFlags = -1;

    public EmptyFrameBinding(View root) {
        // A count of 1 and no id map: slot 0 is the tagged root frame, which goes to the base as
        // frameView.
        super(root, (FrameLayout) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        frameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Uses bit 1 where the other view-only bindings use bit 0. Any nonzero value makes hasPendingBindings
            // report pending.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        // This layout has no variable, so setVariable with BR.viewModel returns false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
