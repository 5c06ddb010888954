/*
 * Binds a refresh list page to a VideoHistoryViewModel. Its refreshState and loadState LiveData
 * drive the SmartRefreshLayout and the StateView through ViewExtensions.setRefreshState and
 * setLoadState. setViewModel and each LiveData change set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears the bits, then re-reads and re-registers only the
 * LiveData whose bits call for it. Until a view model is set, both adapters receive null.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;

public final class RefreshListBinding extends RefreshListBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not listed because the refresh layout and the state view, whose tags
        // are cleared below, fill them; the ids therefore start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public RefreshListBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private RefreshListBinding(android.view.View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.zaltadex.app.view.StateView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // the title is bound to no field, its type is still checked
        android.widget.TextView titleView = (android.widget.TextView) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.stateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Flag 3 falls inside both masks 0xd and 0xe, so the first pass reads and
                // registers both LiveData once.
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
        // A value of another type throws ClassCastException before any flag is set; null is
        // allowed and later makes both states null.
        this.mViewModel = (app.viewmodel.VideoHistoryViewModel) variable;
        synchronized(this) {
            // Flag 2 is in both masks, so a new view model re-reads refreshState and loadState and
            // moves both LiveData registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the refreshState registration and 1 is the loadState one, matching the ids
        // given to updateLiveDataRegistration. A true result makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData viewModelRefreshState, int fieldId) {
        // LiveData listeners report a change with BR._all; any other field id is ignored and
        // returns false.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.VideoHistoryViewModel viewModel = mViewModel;
        com.zaltadex.app.model.RefreshState viewModelRefreshStateGetValue = null;
        androidx.lifecycle.LiveData viewModelRefreshState = null;
        androidx.lifecycle.LiveData viewModelLoadState = null;
        com.zaltadex.app.model.LoadState viewModelLoadStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3. For example, if only loadState changes, dirtyFlags is 0x2:
            // 0x2 & 0xd is 0, so this block is skipped, while 0x2 & 0xe is 0x2, so only the load
            // state is re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.refreshState;
                }
                // This runs even when the LiveData is null, so switching to a null view model
                // drops the old registration.
                updateLiveDataRegistration(0, viewModelRefreshState);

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
