/*
 * Binds a ConsumeListVM to a list screen. setViewModel and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then reads the view model's refreshState and loadState
 * LiveData, observes them, and pushes their values to the refresh layout and the state view. When
 * one of them emits, onFieldChange sets only its own bit, so the next pass updates only the view
 * it feeds. Each method that reads or writes mDirtyFlags does so under the object's lock.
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
import app.viewmodel.ConsumeListVM;

public final class ConsumeListBinding extends ConsumeListBaseBinding {
    /**
     * Maps layout view ids to their slots in the bindings array; slots 0 to 2 are not listed and
     * hold the tagged root, refresh layout and state view.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.iv_back, 4);
        sViewIds.put(R.id.tv_title, 5);
        sViewIds.put(R.id.recycler, 6);
    }

    public ConsumeListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewIds));
    }
    private ConsumeListBinding(View root, Object[] bindings) {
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
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts with only the invalidate bit 0x8, which both masks in executeBindings
                // include, so the first pass reads and shows both states.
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
        // The cast throws ClassCastException for any object that is not a ConsumeListVM. Null is
        // accepted and makes the next pass unregister both LiveData observers and pass null states
        // to the views.
        this.mViewModel = (ConsumeListVM) variable;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xe and 0xd, so a new view model refreshes both
            // views and re-registers both observers.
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for refreshState and 1
        // for loadState. Returning true tells the base class a rebind is needed.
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
                    // Bit 0x2 only matches mask 0xe, so a loadState emission updates the state
                    // view and leaves the refresh layout alone.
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelLoadState = null;
        LiveData viewModelRefreshState = null;
        ConsumeListVM viewModel = mViewModel;
        RefreshState viewModelRefreshStateGetValue = null;
        LoadState viewModelLoadStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: flags 0x2 from a loadState change give 0x2 & 0xe = 0x2, so this branch
                // runs, while 0x2 & 0xd = 0 skips the refreshState branch.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadState
                            viewModelLoadState = viewModel.loadState;
                        }
                        // Runs even when viewModel is null: registering null drops the observer on
                        // the previous view model's LiveData.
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
                        updateLiveDataRegistration(0, viewModelRefreshState);


                        if (viewModelRefreshState != null) {
                            // read viewModel.refreshState.getValue()
                            viewModelRefreshStateGetValue = (RefreshState) viewModelRefreshState.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its LiveData is null, or when the LiveData
            // holds no value yet.
            ViewExtensions.setRefreshState(this.refreshLayout, viewModelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
