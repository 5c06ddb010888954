package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

/**
 * Binding for activity_about. No view has a binding expression, so executeBindings only clears the
 * pending flag; the logo and the text rows are type-checked and left as the layout sets them.
 */
public final class ActivityAboutBinding extends AboutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_about_logo, 4);
        sViewsWithIds.put(R.id.tv_app_name, 5);
        sViewsWithIds.put(R.id.tv_about_desc, 6);
        sViewsWithIds.put(R.id.tv_contact, 7);
    }

    public ActivityAboutBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private ActivityAboutBinding(View root, Object[] bindings) {
        super(root
            , (Toolbar) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            );
        // views bound to no field, their types are still checked
        TextView titleView = (TextView) bindings[3];
        ImageView logoView = (ImageView) bindings[4];
        TextView appNameView = (TextView) bindings[5];
        TextView descView = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    // the view model is only type-checked, nothing is bound to it
    @Override
    public final boolean setViewModel(Object variable) {
        viewmodel.AboutViewModel viewModel = (viewmodel.AboutViewModel) variable;
        return true;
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
