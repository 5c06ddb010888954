package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TheaterListVM;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.view.StateView;

/**
 * The 2 passed to super gives two observed slots: 0 for viewModel.refreshState and 1 for
 * viewModel.loadState in RecyclerRefreshBinding.
 */
public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {
    public RecyclerRefreshBindingBase(View root
        , RecyclerView recycler
        , SmartRefreshLayout refresh
        , StateView stateView
    ) {
        super(null, root, 2);
        this.recyclerView = recycler;
        this.refresh = refresh;
        this.stateView = stateView;
    }
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refresh;
    public final StateView stateView;
    /**
     * Not final. The subclass sets it in setViewModel(), which also marks the binding dirty.
     */
    public TheaterListVM viewModel;

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
