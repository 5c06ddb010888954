/*
 * Maps the views of a PIN entry screen, then keeps none of them in this class. The constructor
 * casts each of eleven slots to its expected type, passes only the root to BaseGridBinding, and
 * schedules one pass. That pass only clears the single dirty bit, so variables and invalidateAll()
 * leave every view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.zaltadex.app.R;

public final class PinInputBinding extends BaseGridBinding {

    public PinInputBinding(View root) {
        // Twelve slots: the root at 0 and eleven id entries at 1 to 11.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private PinInputBinding(View root, Object[] bindings) {
        // Only the root goes to the superclass; the views below are not handed on.
        super(root);
        // Each cast checks a slot's type, so a layout with the wrong view at an id fails
        // construction with ClassCastException.
        TextView btnNext = (TextView) bindings[10];
        PinEntryEditText etInput = (PinEntryEditText) bindings[8];
        ImageView ivBack = (ImageView) bindings[2];
        LinearLayoutCompat llEtInput = (LinearLayoutCompat) bindings[7];
        LinearLayout llLabel = (LinearLayout) bindings[5];
        RelativeLayout rlLoading = (RelativeLayout) bindings[11];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView tvCount = (TextView) bindings[9];
        TextView tvPhoneTip = (TextView) bindings[6];
        TextView tvTitle = (TextView) bindings[3];
        View vLine = (View) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-ones initial value with one pending bit, so hasPendingBindings() is true until the
            // first executeBindings().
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
            // No view is written; this pass only marks the binding clean.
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
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.ll_label, 5);
        sViewsWithIds.put(R.id.tv_phone_tip, 6);
        sViewsWithIds.put(R.id.ll_et_input, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.rl_loading, 11);
    }
    /**
     * Replaced by 0x1 in the constructor body, which runs after this initializer.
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
