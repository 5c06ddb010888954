/*
 * Binds the splash layout, which has no binding expressions. It finds the root layout and state
 * text, marks itself pending once, and each pass only clears the flags. A SplashViewModel can be
 * set but is not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import app.viewmodel.SplashViewModel;

public final class SplashBinding extends SplashBaseBinding {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.v_center_position, 1);
        sViewIds.put(R.id.iv_welcome, 2);
        sViewIds.put(R.id.iv_logo, 3);
        sViewIds.put(R.id.tv_state, 4);
    }

    public SplashBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIds));
    }
    private SplashBinding(View root, Object[] bindings) {
        super(root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Flag 0 is not used here, so the single pending state is bit 0x2.
                mDirtyFlags = 0x2L;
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
    public final boolean setViewModel(Object variable)  {
        // the view model is accepted but not bound to any view
        SplashViewModel viewModel = (SplashViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no expressions, the pass only clears the flags.
                mDirtyFlags = 0x0L;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end
    */

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
