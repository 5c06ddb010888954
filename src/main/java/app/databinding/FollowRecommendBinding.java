/*
 * Drives a state view from the view model's load-state LiveData, with a title bar, tab indicator
 * and pager held as plain view references. Three dirty bits feed one pass: 0x1 when the observed
 * LiveData reports a change, 0x2 when setViewModel() replaces the model, and 0x4 from construction
 * or invalidateAll(). executeBindings() snapshots and clears those bits, re-reads
 * viewModel.loadState, registers it in observer slot 0 so later updates come back through
 * onFieldChange(), and hands its current value to ViewExtensions.setLoadState. Only stateView is
 * written by the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapter.ViewExtensions;
import app.viewmodel.FollowRecommendViewModel;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.view.StateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FollowRecommendBinding extends FollowPagerBindingBase {

    public FollowRecommendBinding(View root) {
        // Six slots: the root at 0, the state view at 1, and slots 2 to 5 filled from the id
        // entries in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private FollowRecommendBinding(View root, Object[] bindings) {
        super(root
            , (MagicIndicator) bindings[4]
            , (StateView) bindings[1]
            , (ViewPager2) bindings[5]
        );
        // The title bar and label are cast so a wrong view type fails here, but neither is stored
        // in a field.
        RelativeLayout rlTitleBar = (RelativeLayout) bindings[2];
        TextView tvFollowRecommend = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 has no id entry, and its tag is cleared along with the root's once mapping is
        // done.
        this.stateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 lets the first executeBindings() read state and apply it even if setViewModel() is never called.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(Object variable) {
        // Any other type throws ClassCastException. Null is allowed, and executeBindings() then passes null to
        // setLoadState.
        viewModel = (FollowRecommendViewModel) variable;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads loadState from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Property-change listeners on this binding hear about the new model before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings() uses for viewModel.state.
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData viewModelState, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadState viewModelStateGetValue = null;
        LiveData viewModelState = null;
        FollowRecommendViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any of them makes executeBindings() read state again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.loadState;
                }
                // Registering in slot 0 ties this LiveData to onFieldChange(0, ...); with no view
                // model the value passed is null.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // The value is read directly, so a LiveData that holds no value yet gives null
                    // here.
                    viewModelStateGetValue = (LoadState) viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, a null LiveData or an unset value, setLoadState receives null.
            ViewExtensions.setLoadState(this.stateView, viewModelStateGetValue);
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
        // Ids map to slots 2 to 5; slot 0 is the root and slot 1 is the state view, which have no
        // entries.
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.tv_follow_recommend, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
