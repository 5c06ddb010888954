/*
 * Login screen binding that maps sixteen slots, hands twelve views to LoginBindingBase and
 * schedules one pass. The phone field, code field, buttons, toolbar and loading overlay are
 * reached only through the superclass fields. Bit 0x2 is set by construction and by
 * invalidateAll(), and executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

import com.zaltadex.app.R;

/**
 * No variables are bound. setViewModel() casts its value but keeps nothing, and executeBindings() only clears the flags.
 */
public final class LoginBinding extends LoginBindingBase {

    public LoginBinding(View root) {
        // Sixteen slots: the root at 0 and fifteen id entries at 1 to 15 from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private LoginBinding(View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order: btnAgree from 13, btnClear
        // from 6, btnNext from 11, etCode from 10, etPhoneNum from 7, ivBack from 2, rlLoading
        // from 15, toolbar from 1, tvAgree from 14, tvCount from 9, tvPhone from 4 and tvTitle
        // from 3.
        super(root, (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (EditText) bindings[10]
            , (EditText) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[15]
            , (Toolbar) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]);
        // The containers in slots 12, 5 and 8 are cast, so a view of another type fails
        // construction, but they are not stored.
        LinearLayout llAgree = (LinearLayout) bindings[12];
        ConstraintLayout llPhone = (ConstraintLayout) bindings[5];
        ConstraintLayout rlCode = (ConstraintLayout) bindings[8];
        TextView tvPhone = (TextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the pending bit for the first bind. hasPendingBindings() is true until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(Object variable) {
        // A value that is not a LoginViewModel throws ClassCastException; null passes the cast.
        LoginViewModel viewModel = (LoginViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this hasPendingBindings() is false until invalidateAll() sets 0x2 again.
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
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.btn_clear, 6);
        sViewsWithIds.put(R.id.et_phone_num, 7);
        sViewsWithIds.put(R.id.rl_code, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
        sViewsWithIds.put(R.id.ll_agree, 12);
        sViewsWithIds.put(R.id.btn_agree, 13);
        sViewsWithIds.put(R.id.tv_agree, 14);
        sViewsWithIds.put(R.id.rl_loading, 15);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses the same bit as the constructor, so a later pass behaves the same as the first.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
