/*
 * Looks up the row's icon and name views by id and keeps them in final fields; the layout has no
 * variables, so every setVariable call is refused and each rebind pass only clears the single
 * dirty bit set by invalidateAll.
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
 * Binding for item_drawer_item, an icon and a name in a row. No code inflates the layout yet; the
 * mapper keeps its entry.
 */
public final class ItemDrawerItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public ItemDrawerItemBinding(View root) {
        // Three slots: the root at 0 plus the two ids mapped to 1 and 2, so a new id needs its own
        // slot and a larger count.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemDrawerItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivIcon = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // By now the field initializer has set mDirtyFlags to all ones, and this call narrows it
        // to just 0x1 before scheduling a pass.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any variable set on this binding is rejected.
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
