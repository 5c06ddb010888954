/*
 * Binds a ChargeListViewModel to a list page with toolbar, refresh layout, state view and
 * recycler, through the ListPageBaseBinding fields. Setting the view model or invalidating marks
 * bits and schedules a pass. The pass re-reads refreshState, loadState or both, registers them as
 * observed LiveData, and hands their values to the refresh layout and state view. A later LiveData
 * emission arrives through onFieldChange, marks just its own bit, and so updates only its own
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import app.binding.adapter.ViewExtensions;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.view.StateView;
import app.viewmodel.ChargeListViewModel;

public final class ToolbarRecyclerBinding extends ListPageBaseBinding {
    /**
     * Toolbar, back icon, title and recycler sit at slots 3 to 6 by id; the title is found but not
     * passed on.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.iv_back, 4);
        sViewIds.put(R.id.tv_title, 5);
        sViewIds.put(R.id.recycler, 6);
    }

    public ToolbarRecyclerBinding(View root) {
        // Seven slots: three tagged views plus the four listed above.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewIds));
    }
    private ToolbarRecyclerBinding(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[1]
            , (StateView) bindings[2]
            , (Toolbar) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.stateView.setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starting from bit 0x8, which is in both masks 0xe and 0xd, makes the first pass
                // set up both observers.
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

    @Override
    public final boolean setViewModel(Object variable)  {
        // A null view model is allowed; the next pass then unregisters both observers and gives
        // both views a null state. Any other type makes the cast throw.
        this.mViewModel = (ChargeListViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // The ids here must match those passed to updateLiveDataRegistration in executeBindings,
        // or emissions would mark the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData viewModelLoadState, int fieldId) {
        switch (fieldId) {
            // the whole observed value changed
            case 0: {
                synchronized(this) {
                    // loadState emitted: only mask 0xe includes 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData viewModelRefreshState, int fieldId) {
        switch (fieldId) {
            // the whole observed value changed
            case 0: {
                synchronized(this) {
                    // refreshState emitted: only mask 0xd includes 0x1, so the state view is not
                    // touched.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        LiveData viewModelLoadState = null;
        LiveData viewModelRefreshState = null;
        ChargeListViewModel viewModel = mViewModel;
        RefreshState viewModelRefreshStateGetValue = null;
        LoadState viewModelLoadStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Bits 0x2, 0x4 and 0x8 each select this branch. For example, after setViewModel
                // the flags are 0x4, and both this branch and the refreshState branch run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadState
                            viewModelLoadState = viewModel.loadState;
                        }
                        // Re-registering slot 1 moves the observer to the current view model's
                        // loadState, or drops it when there is none.
                        updateLiveDataRegistration(1, viewModelLoadState);


                        if (viewModelLoadState != null) {
                            // read viewModel.loadState.getValue()
                            viewModelLoadStateGetValue = (LoadState) viewModelLoadState.getValue();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshState
                            viewModelRefreshState = viewModel.refreshState;
                        }
                        // Slot 0 is refreshState, matching case 0 of onFieldChange.
                        updateLiveDataRegistration(0, viewModelRefreshState);


                        if (viewModelRefreshState != null) {
                            // read viewModel.refreshState.getValue()
                            viewModelRefreshStateGetValue = (RefreshState) viewModelRefreshState.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtensions.setRefreshState(this.refreshLayout, viewModelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when there is no view model, no LiveData or no value yet.
            ViewExtensions.setLoadState(this.stateView, viewModelLoadStateGetValue);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshState
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end
    */

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits rather than adding to them, since 0x8 alone already
            // selects every update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
