/*
 * Abstract binding for a list page with a toolbar, back button, refresh layout, state view and
 * recycler, plus a LikeListViewModel field named viewModel rather than mViewModel. Generic
 * setVariable() calls forward only the BR.viewModel id to the subclass's setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.view.StateView;

import app.viewmodel.LikeListViewModel;

public abstract class SmartPageBinding extends ViewDataBinding {

  public final ImageView ivBack;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  public final StateView stateView;

  public final Toolbar toolbar;

  /**
   * Non-final and never assigned in this class.
   */
  public LikeListViewModel viewModel;

  public SmartPageBinding(View root,
      ImageView ivBack, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      StateView stateView, Toolbar toolbar) {
    // Two observed local fields, so any observable registration from a subclass must use id 0 or
    // 1.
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
