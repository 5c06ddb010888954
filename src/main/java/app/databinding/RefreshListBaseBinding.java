package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoHistoryViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.view.StateView;

/**
 * Base of the video history page (activity_video_history): the back image, the list, its refresh
 * layout, the state view and the toolbar. RefreshListBinding observes the view model's refreshState
 * and loadState under local ids 0 and 1.
 */
public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView recycler;
    public final SmartRefreshLayout refreshLayout;
    public final StateView stateView;
    public final Toolbar toolbar;
    public VideoHistoryViewModel mViewModel;

    public RefreshListBaseBinding(View root
        , ImageView ivBack
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
        , StateView stateView
        , Toolbar toolbar
    ) {
        super(null, root, 2);
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
