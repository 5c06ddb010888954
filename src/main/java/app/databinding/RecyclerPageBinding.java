package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.view.StateView;

import app.viewmodel.FollowListVM;

public abstract class RecyclerPageBinding extends ViewDataBinding {

  public final ImageView ivBack;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  public final StateView stateView;

  public final Toolbar toolbar;

  /**
   * The only non-final field; it stays null until the subclass's setViewModel() sets it.
   */
  public FollowListVM mViewModel;

  public RecyclerPageBinding(View root,
      ImageView ivBack, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      StateView stateView, Toolbar toolbar) {
    // The 2 covers local field ids 0 and 1, which RecyclerPageBindingImpl uses for refreshState
    // and loadState.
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
