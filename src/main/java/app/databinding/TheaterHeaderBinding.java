/*
 * Binds a theater header with a close icon, two text lines, a divider, an indicator and a list,
 * with no bound data. The constructor maps seven slots and passes the six id-tagged views to
 * DramaListBinding in slot order, then schedules one pass. That pass only clears the dirty bit, so
 * variables and invalidateAll() change no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TheaterHeaderBinding extends DramaListBinding {

    public TheaterHeaderBinding(View root) {
        // Seven slots: the root at 0 and six id entries at 1 to 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private TheaterHeaderBinding(View root, Object[] bindings) {
        // The six views are passed in slot order 1 to 6; a wrong type in any slot throws
        // ClassCastException here.
        super(root, (ImageView) bindings[1],
                (MagicIndicator) bindings[5],
                (RecyclerView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // One pending bit, so hasPendingBindings() stays true until executeBindings() runs once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(Object variable) {
        // Any value, including null, is accepted and not stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this hasPendingBindings() is false until invalidateAll() sets 0x1 again.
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
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.tv_theater_name, 2);
        sViewsWithIds.put(R.id.tv_updated_episode, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.mi, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Same bit as the constructor, so a repeat pass behaves like the first.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
