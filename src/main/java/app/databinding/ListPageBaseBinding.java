/*
 * Holds the views of a list page (back image, RecyclerView, SmartRefreshLayout, state view and
 * toolbar) together with a ChargeListViewModel field. The 2 passed to ViewDataBinding reserves two
 * local field ids, 0 and 1, for use by updateLiveDataRegistration and onFieldChange.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChargeListViewModel;

public abstract class ListPageBaseBinding extends ViewDataBinding {
    /**
     * Public and not final, so it can be read or replaced directly; it stays null until something
     * assigns it.
     */
    public ChargeListViewModel mViewModel;
    public final android.widget.ImageView backImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.zaltadex.app.view.StateView stateView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ListPageBaseBinding(android.view.View root
        ,android.widget.ImageView backImage
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ,com.zaltadex.app.view.StateView stateView
        ,androidx.appcompat.widget.Toolbar toolbar) {
        super(null, root, 2);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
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
        // Any id other than BR.viewModel returns false without calling setViewModel.
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
