/*
 * Binds a layout whose only bound view is a single TextView, with no variables or expressions, so
 * a binding pass has nothing to write and only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class SingleTextBinding extends SingleTextBaseBinding {

    public SingleTextBinding(View root) {
        // mapBindings returns one slot, the tagged text view, so no id table is needed.
        super(root
            , (TextView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]
            );
        this.tvText.setTag(null);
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
        // The argument is neither stored nor cast, and the call reports true for any value, null
        // included.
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
                // Nothing is bound, so the pass just resets the pending state that
                // hasPendingBindings reports.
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
