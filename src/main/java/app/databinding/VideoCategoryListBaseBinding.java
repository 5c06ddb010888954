/*
 * Holds the views of a refreshable, categorised video list (toolbar, back button, title, refresh
 * layout, state view and recycler view) plus a CategoryListViewModel reference. The generic
 * setVariable call is passed to the subclass's setViewModel only for BR.viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.CategoryListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.view.StateView;

public abstract class VideoCategoryListBaseBinding extends ViewDataBinding {
   public final ImageView backButton;
   public final RecyclerView recyclerView;
   public final SmartRefreshLayout refreshLayout;
   public final StateView stateView;
   public final Toolbar toolbar;
   public final TextView titleText;
   /**
    * Not assigned anywhere in this class; it stays null unless a subclass or caller sets it.
    */
   public CategoryListViewModel model;

   public VideoCategoryListBaseBinding(View root, ImageView backButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateView stateView, Toolbar toolbar, TextView titleText) {
      // 2 is the number of observable fields the base class makes room to track.
      super(null, root, 2);
      this.backButton = backButton;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.stateView = stateView;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }

   /**
    * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
    */
   public abstract boolean setViewModel(Object variable);

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Other ids yield false, and setViewModel's own result decides whether BR.viewModel counts
      // as handled.
      return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
   }
}
