/*
 * Binds a refresh page to a CategoryListViewModel, writing its refreshState value to the
 * SmartRefreshLayout and its loadState value to the StateView. Only those two views are kept in
 * fields; the toolbar, back image, RecyclerView and title are cast and then dropped. Bits in
 * mDirtyFlags record what changed, whether through setViewModel, the two LiveData listeners or
 * invalidateAll. executeBindings consumes those bits to decide which state to re-read.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;

public final class RefreshListStateBinding extends RefreshStateBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 go to the refresh layout and the state view,
        // whose tags are cleared in the constructor. Slot 0 is the root, which makes seven slots
        // in total.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public RefreshListStateBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private RefreshListStateBinding(android.view.View root, Object[] bindings) {
        super(root
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.zaltadex.app.view.StateView) bindings[2]
            );
        // views bound to no field, their types are still checked
        android.widget.ImageView backImage = (android.widget.ImageView) bindings[4];
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[3];
        android.widget.TextView titleView = (android.widget.TextView) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.stateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Flag 3 lies in masks 0xd and 0xe alike, so the first pass registers both
                // LiveData and pushes both values.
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
        // mViewModel is replaced before the flag is set, so the next pass reads the new model; an
        // object that is not a CategoryListViewModel throws here.
        this.mViewModel = (app.viewmodel.CategoryListViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // This notifies observers of the binding itself, separately from the rebind requested
        // next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 so the next pass re-reads only refreshState, unless other bits are set as well.
     */
    private boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData viewModelRefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData viewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.CategoryListViewModel viewModel = mViewModel;
        com.zaltadex.app.model.RefreshState viewModelRefreshStateGetValue = null;
        androidx.lifecycle.LiveData viewModelRefreshState = null;
        androidx.lifecycle.LiveData viewModelLoadState = null;
        com.zaltadex.app.model.LoadState viewModelLoadStateGetValue = null;

        // 0xf covers every bit in use, so when none is set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, after setViewModel dirtyFlags is 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
            // non-zero, so both LiveData are fetched from the new model and their listeners are
            // moved to it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.refreshState;
                }
                updateLiveDataRegistration(0, viewModelRefreshState);

                // getValue returns null until the LiveData holds a value, and setRefreshState then
                // receives null.
                if (viewModelRefreshState != null) {
                    // read viewModel.refreshState.getValue()
                    viewModelRefreshStateGetValue = (com.zaltadex.app.model.RefreshState) viewModelRefreshState.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.loadState;
                }
                updateLiveDataRegistration(1, viewModelLoadState);

                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGetValue = (com.zaltadex.app.model.LoadState) viewModelLoadState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The adapter runs whenever the refresh bits are set, even with a null view model
                // or value, so it has to accept null.
                app.binding.adapter.ViewExtensions.setRefreshState(this.refreshLayout, viewModelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                app.binding.adapter.ViewExtensions.setLoadState(this.stateView, viewModelLoadStateGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshState
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
