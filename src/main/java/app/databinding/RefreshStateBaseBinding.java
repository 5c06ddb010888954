package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.CategoryListViewModel;

public abstract class RefreshStateBaseBinding extends ViewDataBinding {
    /**
     * Set through setViewModel in the subclass and read once per executeBindings; it is null until then.
     */
    public CategoryListViewModel mViewModel;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.zaltadex.app.view.StateView stateView;

    public RefreshStateBaseBinding(android.view.View root
        ,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ,com.zaltadex.app.view.StateView stateView) {
        // Reserves local ids 0 and 1, used by RefreshListStateBinding for refreshState and
        // loadState.
        super(null, root, 2);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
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
