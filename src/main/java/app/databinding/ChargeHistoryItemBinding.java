/*
 * Binds a ChargeHistoryModel to a history row. Title and time are copied as text, and the money
 * value is wrapped in fixed text and shown through ViewExtensions.highlightDigits with the
 * font_red color. The setter marks bit 0, and the constructor and invalidateAll mark bit 1.
 * executeBindings swaps the flags to zero under the lock, then reads the model and writes all
 * three views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewExtensions;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.ChargeHistoryModel;

public final class ChargeHistoryItemBinding extends ChargeHistoryItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only center is found by id, in slot 4. Slots 0 to 3 carry binding tags, and mapBindings
        // fills them from those tags.
        sViewsWithIds.put(R.id.center, 4);
    }

    public ChargeHistoryItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ChargeHistoryItemBinding(View root, Object[] bindings) {
        // Slot 2 is the title, slot 1 the money and slot 3 the time, in the base constructor's
        // title, money, time order.
        super(root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Looked up but kept only as a local; no field holds it.
        View center = (View) bindings[4];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.moneyView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Full-rebind bit, so the first executeBindings runs even if no model has been set.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Read outside the lock. If setChargeHistory runs during this pass it sets bit 0 again,
        // and a later pass writes the newer model.
        ChargeHistoryModel model = this.mChargeHistory;
        String titleText = null;
        String title = null;
        String time = null;
        String money = null;
        // Example: flags 0x2 from the constructor with no model set skip the getters, so title and
        // time are written as null.
        boolean changed = (flags & 0x3L) != 0;
        String moneyText = null;
        if (changed) {
            if (model != null) {
                money = model.getMoney();
                time = model.getTime();
                title = model.getTitle();
            }
            moneyText = "支付" + money + "元";
            titleText = title;
        }
        if (changed) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            // The red color is resolved from the money view's resources on every pass through
            // ViewDataBinding.getColorFromResource.
            ViewExtensions.highlightDigits(this.moneyView, moneyText, ViewDataBinding.getColorFromResource(this.moneyView, R.color.font_red));
            TextViewBindingAdapter.setText(this.timeView, time);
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
        // No observable field is registered, so changes inside the model never trigger a rebind;
        // only setChargeHistory or invalidateAll do.
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        // The row has no view model variable, so setVariable with BR.viewModel gets false.
        return false;
    }

    @Override
    public final void setChargeHistory(ChargeHistoryModel chargeHistory) {
        this.mChargeHistory = chargeHistory;
        synchronized(this) {
            // OR keeps a pending full-rebind bit. Only executeBindings resets the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Bit 1 alone makes executeBindings rewrite every view
            // from the current model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
