/*
 * Holds references to the views of a dialog layout that has no data expressions. The constructor
 * collects the views by id, passes eight of them up to CancelPayBinding, marks the binding dirty
 * and requests a rebind. After that, executeBindings() has nothing to apply except clearing
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

/**
 * Has no bound variables: executeBindings() only clears dirtyFlags, and onFieldChange() and setViewModel() ignore their input.
 */
public final class ChargeDialogBinding extends CancelPayBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, which is not in
     * this map, so mapBindings() is sized for 10 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Any nonzero value makes hasPendingBindings() report true. The constructor replaces the
     * initial -1 with 1 before the first rebind.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cl_layout, 1);
        VIEW_IDS.put(R.id.cl_layout1, 2);
        VIEW_IDS.put(R.id.center1, 3);
        VIEW_IDS.put(R.id.tv_cancel1, 4);
        VIEW_IDS.put(R.id.tv_retry1, 5);
        VIEW_IDS.put(R.id.cl_layout2, 6);
        VIEW_IDS.put(R.id.tv_repay2, 7);
        VIEW_IDS.put(R.id.tv_repay1, 8);
        VIEW_IDS.put(R.id.iv_close, 9);
    }

    public ChargeDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEW_IDS));
    }

    private ChargeDialogBinding(View view, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 2 goes first and
        // the TextViews come from slots 4, 8, 7 and 5.
        super(view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (ImageView) bindings[9], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);
        // Views the base binding keeps no field for are still type-checked
        View center1 = (View) bindings[3];
        ConstraintLayout clLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings(), which here only resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setViewModel(Object object) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
