/*
 * Binds a two-choice sheet with a stop-follow label and a cancel label, with no bound data. The
 * constructor maps four slots, passes the root layout and both labels to StopFollowBindingBase,
 * and schedules one pass that only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class StopFollowBinding extends StopFollowBindingBase {

    public StopFollowBinding(View root) {
        // Four slots: the root at 0 and id entries at 1 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private StopFollowBinding(View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout; cancel comes from slot 3 and stop-follow from slot
        // 1, following the superclass parameter order.
        super(root, (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]);
        // The shape view is type-checked by the cast but not stored.
        View shape = (View) bindings[2];
        // Clears the root's tag through the field, which holds the same view as slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // One pending bit, so hasPendingBindings() is true until the first executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(Object variable) {
        // Any value, including null, is accepted and dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        sViewsWithIds.put(R.id.tv_stop_follow, 1);
        sViewsWithIds.put(R.id.shape, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
