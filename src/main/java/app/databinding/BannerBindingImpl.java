/*
 * Binds a layout around a Banner to a binding that carries no data. The public constructor maps
 * the root and the one id-tagged view into a two-slot array, passes the Banner to the superclass
 * and schedules a first pass. That pass, and every later one, only clears mDirtyFlags, so
 * setViewModel() and invalidateAll() never change what the views show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import com.youth.banner.Banner;

public final class BannerBindingImpl extends BannerBinding {

    public BannerBindingImpl(View root) {
        // The 2 is the array size: slot 0 receives the root and slot 1 receives the view whose id
        // sViewsWithIds maps to 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private BannerBindingImpl(View root, Object[] bindings) {
        // A view in slot 1 of any other type fails construction here with ClassCastException.
        super(root, (Banner) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // One pending bit, so hasPendingBindings() stays true until executeBindings() runs once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(Object variable) {
        // No field is set and any value, including null, is accepted, so setVariable() reports
        // success for BR.viewModel.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it hasPendingBindings() is false until
            // invalidateAll() sets the bit again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
    }
    /**
     * The field initializer runs before the constructor body, which replaces this all-ones value
     * with the single bit 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
