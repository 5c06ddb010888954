/*
 * Looks up the views of an unlock dialog whose root is a RelativeLayout, and passes close (slot 2)
 * as the image and tv_unlock (slot 1) as the text to the base. No data is bound. A single dirty
 * bit, set by the constructor and invalidateAll and cleared by executeBindings, makes
 * hasPendingBindings true only between a request and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class UnlockDialogBinding extends ImageTextItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unlock, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    public UnlockDialogBinding(View root) {
        // Three slots: 0 for the tagged root, and 1 and 2 for the two views found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private UnlockDialogBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the first pass pending. executeBindings clears it with nothing to write.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
