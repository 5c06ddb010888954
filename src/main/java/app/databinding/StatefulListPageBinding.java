/*
 * Binds a page with a toolbar, a SmartRefreshLayout, a RecyclerView and a StateView to a
 * PlayVideoVM. Only the view model's loadState LiveData is bound: executeBindings registers it as
 * observed local field 0 and passes its current value to ViewExtensions.setLoadState. Three dirty
 * bits share one field. setViewModel sets 0x2, a LiveData change arriving through onFieldChange
 * sets 0x1, and the constructor and invalidateAll set 0x4. Any of them makes the next pass rewrite
 * the state view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewExtensions;
import app.viewmodel.PlayVideoVM;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.view.StateView;

public final class StatefulListPageBinding extends StatefulListPageBaseBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slots 0 and 1 are not listed, so mapBindings fills them from binding tags on the root
        // and the StateView, and the constructor clears both tags.
        viewIds.put(R.id.status_holder, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.iv_back, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.mask_bg, 6);
        viewIds.put(R.id.refresh, 7);
        viewIds.put(R.id.recycler, 8);
    }

    public StatefulListPageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIds));
    }

    private StatefulListPageBinding(View root, Object[] bindings) {
        // Base names come from the ids. statusHolder gets status_holder (2), maskBg gets
        // mask_bg (6), and toolbar gets toolbar (3).
        super(root,
                (ImageView) bindings[4],
                (View) bindings[6],
                (RecyclerView) bindings[8],
                (StateView) bindings[1],
                (View) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[5]);
        // Kept only as a local; no field refers to the refresh layout.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.stateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bits: 0x1 load state changed, 0x2 view model set, 0x4 full rebind. Any of them
            // triggers the update in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        // Read after the flags are cleared. A setViewModel call during this pass sets 0x2 again,
        // so the next pass picks up the new view model.
        PlayVideoVM viewModel = this.mViewModel;
        LoadState loadState = null;
        boolean changed = (flags & 0x7L) != 0;
        if (changed) {
            // With a null view model, null is registered for field 0, which drops any earlier
            // observer, and setLoadState receives null.
            LiveData loadStateData = viewModel != null ? viewModel.loadState : null;
            // observe the load state so its changes trigger a rebind
            updateLiveDataRegistration(0, loadStateData);
            if (loadStateData != null) {
                // The cast assumes the LiveData holds LoadState values.
                loadState = (LoadState) loadStateData.getValue();
            }
        }
        if (changed) {
            ViewExtensions.setLoadState(this.stateView, loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData owner = (androidx.lifecycle.MutableLiveData) object;
                // Field id 0 is BR._all, which the LiveData observer reports on each value change.
                // This case sets 0x1, and returning true makes the library schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        // The cast throws ClassCastException for a value that is not a PlayVideoVM. Null is
        // accepted and leads to a null load state on the next pass.
        this.mViewModel = (PlayVideoVM) var;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all bits, and 0x4 alone still re-registers the LiveData and rewrites the
            // state view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
