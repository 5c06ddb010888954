package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import com.zaltadex.app.view.RedTextView;

/**
 * Tab bar binding. The three RedTextView slots go to the base class, and no variable is bound, so
 * executeBindings only clears the pending flag.
 */
public final class MainTabBinding extends RedTextBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array from mapBindings. Slot 0 is not listed and is read as a
        // RelativeLayout below.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.tv_tab_follow, 3);
        sViewsWithIds.put(R.id.tv_tab_theater, 4);
        sViewsWithIds.put(R.id.tv_tab_mine, 5);
    }

    public MainTabBinding(View root) {
        // The count 6 covers slots 0 to 5 read by the constructor. A new view needs a new id entry
        // and a higher count.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private MainTabBinding(View root, Object[] bindings) {
        super(root, (RedTextView) bindings[3], (RedTextView) bindings[5], (RedTextView) bindings[4]);
        FrameLayout content = (FrameLayout) bindings[1];
        LinearLayout tabBar = (LinearLayout) bindings[2];
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 marks the first pass as pending, so hasPendingBindings reports true until executeBindings clears it.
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
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        // Returns true without storing var.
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
