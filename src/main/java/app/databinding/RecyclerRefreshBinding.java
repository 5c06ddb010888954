/*
 * Feeds a pull-to-refresh layout and a state view from two LiveData fields of a TheaterListVM.
 * Four dirty bits drive one pass: 0x1 when refreshState reports a change, 0x2 when loadState does,
 * 0x4 when setViewModel() replaces the model, and 0x8 from construction or invalidateAll().
 * executeBindings() snapshots and clears the bits, then masks them so each LiveData is re-read,
 * re-registered in its observer slot and applied only when its own bit, a model change or a full
 * invalidation is set. The recycler view is held but never written by the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewExtensions;
import app.viewmodel.TheaterListVM;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.view.StateView;

public final class RecyclerRefreshBinding extends RecyclerRefreshBindingBase {

    public RecyclerRefreshBinding(View root) {
        // Four slots: the root at 0, refresh at 1, stateView at 2 and recycler at 3. Only the
        // recycler has an id entry below.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private RecyclerRefreshBinding(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: recycler from slot 3, refresh from slot
        // 1, state view from slot 2.
        super(root, (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (StateView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 and 2 have no id entry; their tags are cleared here along with the root's.
        this.refresh.setTag(null);
        this.stateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 falls under both the 0xd and 0xe masks, so the first executeBindings() applies both states.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(Object variable) {
        // Any other type throws ClassCastException. Null is allowed, and executeBindings() then passes null to
        // both setters.
        viewModel = (TheaterListVM) variable;
        synchronized(this) {
            // Bit 0x4 is inside both the 0xd and 0xe masks, so a new model re-reads and reapplies
            // both states.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is refreshState and slot 1 is loadState, matching their use in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData viewModelRefreshState, int fieldId) {
        // Only fieldId 0 sets 0x1; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData viewModelLoadState, int fieldId) {
        // Bit 0x2 is outside the 0xd mask, so a loadState update reapplies only the state view.
        if (fieldId == 0) {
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
            // Snapshot and clear under one lock, so changes during the pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadState viewModelLoadStateGetValue = null;
        LiveData viewModelLoadState = null;
        TheaterListVM viewModel = this.viewModel;
        RefreshState viewModelRefreshStateGetValue = null;
        LiveData viewModelRefreshState = null;

        // The outer 0xf check only guards the reads; each inner mask decides which LiveData is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8; for example, flags of 0x2 give 0x2 & 0xd = 0, so
            // refreshState is neither re-read nor reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.refreshState;
                    }
                    // Registers refreshState in slot 0, or null when there is no model.
                    updateLiveDataRegistration(0, viewModelRefreshState);

                    if (viewModelRefreshState != null) {
                        viewModelRefreshStateGetValue = (RefreshState) viewModelRefreshState.getValue();
                    }
            }

            // 0xe is 0x2 | 0x4 | 0x8; flags of 0x1 give 0x1 & 0xe = 0, so loadState is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.loadState;
                    }
                    updateLiveDataRegistration(1, viewModelLoadState);

                    if (viewModelLoadState != null) {
                        viewModelLoadStateGetValue = (LoadState) viewModelLoadState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when the model, the LiveData or its value is missing.
            ViewExtensions.setRefreshState(this.refresh, viewModelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Same mask as the read above, so the state view is written only when loadState was
            // re-read.
            ViewExtensions.setLoadState(this.stateView, viewModelLoadStateGetValue);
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

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler has an id entry; the other slots are found without one.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 falls under both masks, so every state is re-read on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
