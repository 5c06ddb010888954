/*
 * Binds a layout holding a label and a grid, with no data expressions. The constructor finds the
 * root RelativeLayout plus a TextView and a RecyclerView, keeps none of them in fields, and
 * schedules a rebind that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;

/**
 * Has no bound variables: executeBindings() only clears dirtyFlags, and onFieldChange() and setViewModel() ignore their input.
 */
public final class LabelGridBinding extends BaseGridBinding {

    /**
     * Slots 1 and 2 hold the label and the grid. Slot 0 is the root, which is found without this
     * map, so mapBindings() needs 3 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tv_label, 1);
        VIEW_IDS.put(R.id.grid, 2);
    }

    public LabelGridBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_IDS));
    }

    private LabelGridBinding(View view, Object[] bindings) {
        // BaseGridBinding keeps only the root, so this binding exposes no field for the label or
        // the grid.
        super(view);
        // Views the base binding keeps no field for are still type-checked
        RecyclerView grid = (RecyclerView) bindings[2];
        TextView tvLabel = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first executeBindings() pass, which only resets dirtyFlags.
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
