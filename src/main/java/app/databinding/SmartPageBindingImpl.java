/*
 * Binds a list page layout with a refresh layout and a state view to a LikeListViewModel. The bits
 * of dirtyFlags are: 1 for a refreshState change, 2 for a loadState change, 4 for a new view
 * model, and 8 from the constructor or invalidateAll(). onFieldChange() and setViewModel() set
 * these bits. executeBindings() takes and clears them under the lock, re-reads and re-observes
 * only the LiveData whose mask matches, and pushes the values into the two views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import app.binding.adapter.ViewExtensions;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.view.StateView;
import app.viewmodel.LikeListViewModel;

public final class SmartPageBindingImpl extends SmartPageBinding {

    /**
     * Slots 3 to 6 come from these ids. Slots 0 to 2 are the root, the refresh layout and the
     * state view, which mapBindings() finds by their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The initial -1 is overwritten with 8 in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.iv_back, 4);
        VIEW_IDS.put(R.id.tv_title, 5);
        VIEW_IDS.put(R.id.recycler, 6);
    }

    public SmartPageBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_IDS));
    }

    private SmartPageBindingImpl(View view, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the back ImageView
        // from slot 4 comes first.
        super(view, (ImageView) bindings[4], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[1], (StateView) bindings[2],
                (Toolbar) bindings[3]);
        // View the base binding keeps no field for is still type-checked
        TextView tvTitle = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings() read to find slots 1 and 2.
        refreshLayout.setTag(null);
        stateView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Copying and clearing the flags under the lock keeps any change flagged during this pass
        // pending for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LikeListViewModel likeListViewModel = this.viewModel;
        LoadState loadState = null;
        RefreshState refreshState = null;
        // 15 covers all four bits, so any pending change enters this block.
        if ((flags & 15) != 0) {
            // 13 is 8|4|1. refreshState is re-read on the first pass, on a new view model, or on a
            // refreshState change.
            if ((flags & 13) != 0) {
                LiveData refreshStateData = likeListViewModel != null ? likeListViewModel.refreshState : null;
                // Observes under local id 0, which onFieldChange() maps to bit 1. A null view
                // model clears that registration.
                updateLiveDataRegistration(0, refreshStateData);
                if (refreshStateData != null) {
                    refreshState = (RefreshState) refreshStateData.getValue();
                }
            }
            // 14 is 8|4|2. loadState is handled the same way, under local id 1 and bit 2.
            if ((flags & 14) != 0) {
                LiveData loadStateData = likeListViewModel != null ? likeListViewModel.loadState : null;
                updateLiveDataRegistration(1, loadStateData);
                if (loadStateData != null) {
                    loadState = (LoadState) loadStateData.getValue();
                }
            }
        }
        // Example: with flags 2 alone (a loadState change), 2 & 13 is 0, so the refresh layout is
        // left untouched and only the state view is updated.
        if ((flags & 13) != 0) {
            // refreshState is passed as null when the view model or its LiveData is missing.
            ViewExtensions.setRefreshState(this.refreshLayout, refreshState);
        }
        if ((flags & 14) != 0) {
            ViewExtensions.setLoadState(this.stateView, loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from construction until a pass runs, and again after setViewModel() or a
        // LiveData change.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId 0 and 1 match the ids executeBindings() uses for refreshState and loadState. Any other
     * fieldId returns false without marking anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // The cast only checks the type; the value is read in the next executeBindings() pass.
            androidx.lifecycle.MutableLiveData loadStateData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                // Marks the loadState bit; returning true lets the library schedule the rebind.
                this.dirtyFlags |= 2;
            }
            return true;
        }
        androidx.lifecycle.MutableLiveData refreshStateData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setViewModel(Object object) {
        // Null is accepted and makes both LiveData reads fall back to null on the next pass.
        this.viewModel = (LikeListViewModel) object;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model re-reads and re-observes both
            // LiveData.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the same value as the constructor, so a forced pass refreshes both views.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
