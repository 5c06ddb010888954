/*
 * Looks up the views of a dialog layout and hands three to the base: go_follow (slot 6) as the
 * label, iv_close (slot 7) as the icon and tv_gold (slot 5) as the value. The other looked-up
 * views are kept only as locals. Its only state is a single dirty bit, which the constructor and
 * invalidateAll set and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

/**
 * Sign-in gold dialog binding. Views are only looked up, no data is bound, and executeBindings only clears the
 * pending flag.
 */
public final class SignGoldDialogBinding extends GoldBaseBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Seven ids fill slots 1 to 7 of the eight-slot array. Slot 0 is the tagged
        // ConstraintLayout root, whose tag the constructor clears.
        VIEW_IDS.put(R.id.tv_sign_label1, 1);
        VIEW_IDS.put(R.id.tv_sign_label2, 2);
        VIEW_IDS.put(R.id.ll_gold, 3);
        VIEW_IDS.put(R.id.center, 4);
        VIEW_IDS.put(R.id.tv_gold, 5);
        VIEW_IDS.put(R.id.go_follow, 6);
        VIEW_IDS.put(R.id.iv_close, 7);
    }

    public SignGoldDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private SignGoldDialogBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[5]);
        View center = (View) bindings[4];
        RelativeLayout goldLayout = (RelativeLayout) bindings[3];
        TextView signLabel1 = (TextView) bindings[1];
        TextView signLabel2 = (TextView) bindings[2];
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 under the lock, so hasPendingBindings sees the first pass as
            // pending until executeBindings runs.
            this.dirtyFlags = 0x1L;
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
        // Nothing is registered for observation, so this always declines the change.
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
