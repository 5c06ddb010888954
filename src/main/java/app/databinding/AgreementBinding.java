/*
 * Binds the agreement layout. The static id table tells ViewDataBinding.mapBindings which slot of
 * a 13-entry array each view lands in, and the constructor casts four of those slots into the base
 * class fields. Nothing in the layout is observed, so the dirty flags only record that a first
 * pass is pending. The constructor and invalidateAll set that flag and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether that has happened.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class AgreementBinding extends AgreementBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the layout root and each id maps to one slot from 1 to 12, which is
        // why the mapped array has 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.tv_message1, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.tv_message2, 7);
        sViewsWithIds.put(R.id.tv_title3, 8);
        sViewsWithIds.put(R.id.tv_message3, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.iv_agree, 11);
        sViewsWithIds.put(R.id.rl_loading, 12);
    }

    public AgreementBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private AgreementBinding(android.view.View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // views bound to no field, their types are still checked
        android.widget.RelativeLayout loadingLayout = (android.widget.RelativeLayout) bindings[12];
        android.widget.TextView messageView1 = (android.widget.TextView) bindings[5];
        android.widget.TextView messageView2 = (android.widget.TextView) bindings[7];
        android.widget.TextView messageView3 = (android.widget.TextView) bindings[9];
        android.widget.TextView titleView = (android.widget.TextView) bindings[3];
        android.widget.TextView titleView1 = (android.widget.TextView) bindings[4];
        android.widget.TextView titleView2 = (android.widget.TextView) bindings[6];
        android.widget.TextView titleView3 = (android.widget.TextView) bindings[8];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already run once super() returned, so this replaces the
        // all-ones value with the single pending flag before the first rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    // the view model is only type-checked, nothing is bound to it
    @Override
    public final boolean setViewModel(Object variable) {
        // A variable of another type throws ClassCastException; null passes the cast and the
        // method still returns true.
        app.viewmodel.DialogViewModel viewmodel = (app.viewmodel.DialogViewModel) variable;
        return true;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
