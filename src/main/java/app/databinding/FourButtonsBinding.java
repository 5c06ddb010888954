/*
 * Holds a row of four buttons, each made of a container, an icon, a label and a centre view, with
 * no bound data. The constructor maps seventeen slots, passes the containers, icons and labels to
 * GridButtonsBindingBase in a fixed order, and schedules one pass. That pass only clears the
 * single dirty bit, so no variable or invalidateAll() call changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class FourButtonsBinding extends GridButtonsBindingBase {

    public FourButtonsBinding(View root) {
        // Seventeen slots: the root at 0, then four slots per button in the order container,
        // centre view, icon, label, as sViewsWithIds lists them.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private FourButtonsBinding(View root, Object[] bindings) {
        // Arguments go icons first (slots 3, 7, 11, 15), then containers (1, 5, 9, 13), then
        // labels (4, 8, 12, 16), matching the superclass parameter order.
        super(root, (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[16]);
        // The four centre views are cast but not kept, so a wrong type in those slots fails
        // construction.
        View vCenter1 = (View) bindings[2];
        View vCenter2 = (View) bindings[6];
        View vCenter3 = (View) bindings[10];
        View vCenter4 = (View) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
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
            // The only work of a pass; no view is written.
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
        sViewsWithIds.put(R.id.rl_btn_1, 1);
        sViewsWithIds.put(R.id.v_center_1, 2);
        sViewsWithIds.put(R.id.iv_btn_1, 3);
        sViewsWithIds.put(R.id.tv_btn_1, 4);
        sViewsWithIds.put(R.id.rl_btn_2, 5);
        sViewsWithIds.put(R.id.v_center_2, 6);
        sViewsWithIds.put(R.id.iv_btn_2, 7);
        sViewsWithIds.put(R.id.tv_btn_2, 8);
        sViewsWithIds.put(R.id.rl_btn_3, 9);
        sViewsWithIds.put(R.id.v_center_3, 10);
        sViewsWithIds.put(R.id.iv_btn_3, 11);
        sViewsWithIds.put(R.id.tv_btn_3, 12);
        sViewsWithIds.put(R.id.rl_btn_4, 13);
        sViewsWithIds.put(R.id.v_center_4, 14);
        sViewsWithIds.put(R.id.iv_btn_4, 15);
        sViewsWithIds.put(R.id.tv_btn_4, 16);
    }
    /**
     * Overwritten with 0x1 by the constructor body, which runs after field initializers.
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
