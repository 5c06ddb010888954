/*
 * Binds activity_video_category_list to a CategoryListViewModel. Setting the model, or a change in
 * either of its two LiveData fields, sets a dirty bit and asks for a rebind. executeBindings later
 * reads those bits, re-registers the LiveData it needs and pushes their values into the refresh
 * layout and the state view. mDirtyFlags is the shared state and is guarded by the instance lock.
 * Each bit stands for one source, and the masks 0xd and 0xe choose which half of the layout is
 * rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewExtensions;
import app.viewmodel.CategoryListViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.view.StateView;

/**
 * Binding for activity_video_category_list: the model's refreshState drives the refresh layout
 * (binding_1) and its loadState the state view (binding_2), as in RefreshListStateBinding.
 */
public final class VideoCategoryListBinding extends VideoCategoryListBaseBinding {

    /**
     * Views found by id rather than by binding tag, mapped to slots 3 to 6 of the bindings array;
     * slots 0 to 2 hold the root, the refresh layout and the state view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public VideoCategoryListBinding(View root) {
        // 7 is the slot count: the root plus the six mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private VideoCategoryListBinding(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[1]
            , (StateView) bindings[2]
            , (Toolbar) bindings[3]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that were used to find these views, once they have been mapped into
        // fields.
        this.refreshLayout.setTag(null);
        this.stateView.setTag(null);
        // Stores the binding on its root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both 0xd and 0xe, so the first pass binds both states.
            mDirtyFlags = 0x8L;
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

    // sets the view model, the layout's only variable
    @Override
    public final boolean setViewModel(Object variable) {
        this.model = (CategoryListViewModel) variable;
        synchronized(this) {
            // 0x4 lies in both masks, so the next pass re-reads and re-registers both LiveData
            // fields of the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the ones passed to updateLiveDataRegistration in executeBindings.
        if (fieldId != BR._all) {
            // Only whole-value LiveData changes count; any other field id leaves the flags
            // untouched.
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // Example: refreshState emits, so bit 0x1 is set; 0x1 & 0xd is nonzero but 0x1
                    // & 0xe is zero, so only the refresh layout is rebound.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryListViewModel model = this.model;
        LiveData modelRefreshState = null;
        LiveData modelLoadState = null;
        RefreshState modelRefreshStateGetValue = null;
        LoadState modelLoadStateGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                modelRefreshState = model.refreshState;
            }
            // Registration runs even for a null field, so a model that was swapped out or set to
            // null stops being observed, and setRefreshState receives null.
            updateLiveDataRegistration(0, modelRefreshState);
            if (modelRefreshState != null) {
                modelRefreshStateGetValue = (RefreshState) modelRefreshState.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                modelLoadState = model.loadState;
            }
            updateLiveDataRegistration(1, modelLoadState);
            if (modelLoadState != null) {
                modelLoadStateGetValue = (LoadState) modelLoadState.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensions.setRefreshState(this.refreshLayout, modelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensions.setLoadState(this.stateView, modelLoadStateGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.refreshState
        flag 1 (0x2L): model.loadState
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
