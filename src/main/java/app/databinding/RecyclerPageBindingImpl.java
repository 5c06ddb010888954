package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;

import app.binding.adapter.ViewExtensions;
import app.viewmodel.FollowListVM;

@SuppressWarnings("unchecked")
public final class RecyclerPageBindingImpl extends RecyclerPageBinding  {

  /**
   * Slots 3 to 6 come from this map. Slot 0 is the root, 1 the refresh layout and 2 the state
   * view, and none of these three is listed. All slots must stay below the 7 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.recycler, 6);
  }

  public RecyclerPageBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }
  private RecyclerPageBindingImpl(View root, Object[] bindings) {
    super(root
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.zaltadex.app.view.StateView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    TextView tvTitle = (TextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.refreshLayout.setTag(null);
    this.stateView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x8 is the mapping's null bit. Both the 0xd and 0xe masks in executeBindings() include it, so a pass
        // that sees it updates both views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is pending.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setViewModel(Object variable)  {
    // Unchecked cast. Null is accepted and leads executeBindings() to hand null to both setters.
    this.mViewModel = (FollowListVM) variable;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new view model refreshes both views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids must match the first argument of the updateLiveDataRegistration() calls in executeBindings(): 0 for refreshState, 1 for
    // loadState.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData viewModelRefreshState, int fieldId) {
    // Only fieldId 0 sets the bit. Any other id returns false and leaves the flags alone.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData viewModelLoadState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a bit set during the pass is kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelRefreshState = null;
    LiveData viewModelLoadState = null;
    RefreshState viewModelRefreshStateGetValue = null;
    FollowListVM viewModel = mViewModel;
    LoadState viewModelLoadStateGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1 | 0x4 | 0x8: refreshState, viewModel or the null bit. A loadState change
        // alone gives 0x2 & 0xd = 0 and skips this branch.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.refreshState
                viewModelRefreshState = viewModel.refreshState;
            }
            // Called even when viewModelRefreshState is null.
            updateLiveDataRegistration(0, viewModelRefreshState);

            if (viewModelRefreshState != null) {
                // read viewModel.refreshState's current value
                viewModelRefreshStateGetValue = (RefreshState) viewModelRefreshState.getValue();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the loadState counterpart of the mask above.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.loadState
                viewModelLoadState = viewModel.loadState;
            }
            updateLiveDataRegistration(1, viewModelLoadState);

            if (viewModelLoadState != null) {
                // read viewModel.loadState's current value
                viewModelLoadStateGetValue = (LoadState) viewModelLoadState.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ViewExtensions.setRefreshState(this.refreshLayout, viewModelRefreshStateGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ViewExtensions.setLoadState(this.stateView, viewModelLoadStateGetValue);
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
