/*
 * Abstract binding for a page holding seven day cells (rlDay1 to rlDay7 with tvDay1 to tvDay7),
 * three history entries plus rlNoHistory, two SmartRefreshLayouts, a StateView and a RecyclerView.
 * The constructor only stores the views it is given. The variables mHomeData and mViewModel are
 * declared here but never assigned in this class; setHomeData() and setViewModel() are the
 * abstract hooks for them. setVariable() handles only BR.viewModel, so any other id returns false
 * without calling either setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.view.StateView;

import adapter.RecommendAdapter;
import app.viewmodel.FollowViewModel;

public abstract class MainPageBinding extends ViewDataBinding {

  public final ImageView ivHistory1;

  public final ImageView ivHistory2;

  public final ImageView ivHistory3;

  /**
   * Like every view field here, final and fixed once the constructor runs.
   */
  public final LinearLayout llSignInfo;

  public final RecyclerView recycler;

  public final RelativeLayout rlDay1;

  public final RelativeLayout rlDay2;

  public final RelativeLayout rlDay3;

  public final RelativeLayout rlDay4;

  public final RelativeLayout rlDay5;

  public final RelativeLayout rlDay6;

  public final RelativeLayout rlDay7;

  public final ConstraintLayout rlHistory1;

  public final ConstraintLayout rlHistory2;

  public final ConstraintLayout rlHistory3;

  public final RelativeLayout rlNoHistory;

  public final ImageView signArrows;

  public final TextView tvSignDays;

  public final TextView tvSignRemind;

  public final SmartRefreshLayout srLoadMore;

  public final SmartRefreshLayout srRefresh;

  public final StateView stateView;

  public final TextView tvDay1;

  public final TextView tvDay2;

  public final TextView tvDay3;

  public final TextView tvDay4;

  public final TextView tvDay5;

  public final TextView tvDay6;

  public final TextView tvDay7;

  public final TextView tvHistory1;

  public final TextView tvHistory2;

  public final TextView tvHistory3;

  public final TextView tvMoreHistory;

  /**
   * Not final and never assigned in this class, so it is null until set elsewhere.
   */
  public RecommendAdapter mHomeData;

  public FollowViewModel mViewModel;

  /**
   * Thirty-three views are taken by position, with long runs of same-typed parameters such as the
   * RelativeLayouts and TextViews, so a swapped argument in a subclass still compiles and silently
   * binds the wrong view.
   */
  public MainPageBinding(View root,
      ImageView ivHistory1, ImageView ivHistory2, ImageView ivHistory3, LinearLayout llSignInfo,
      RecyclerView recycler, RelativeLayout rlDay1, RelativeLayout rlDay2,
      RelativeLayout rlDay3, RelativeLayout rlDay4, RelativeLayout rlDay5,
      RelativeLayout rlDay6, RelativeLayout rlDay7, ConstraintLayout rlHistory1,
      ConstraintLayout rlHistory2, ConstraintLayout rlHistory3, RelativeLayout rlNoHistory,
      ImageView signArrows, TextView tvSignDays, TextView tvSignRemind, SmartRefreshLayout srLoadMore,
      SmartRefreshLayout srRefresh, StateView stateView, TextView tvDay1, TextView tvDay2,
      TextView tvDay3, TextView tvDay4, TextView tvDay5, TextView tvDay6, TextView tvDay7,
      TextView tvHistory1, TextView tvHistory2, TextView tvHistory3, TextView tvMoreHistory) {
    // Three observed local fields: this sizes the array of local-field observers, so any
    // registration id a subclass uses must be 0, 1 or 2.
    super(null, root, 3);
    this.ivHistory1 = ivHistory1;
    this.ivHistory2 = ivHistory2;
    this.ivHistory3 = ivHistory3;
    this.llSignInfo = llSignInfo;
    this.recycler = recycler;
    this.rlDay1 = rlDay1;
    this.rlDay2 = rlDay2;
    this.rlDay3 = rlDay3;
    this.rlDay4 = rlDay4;
    this.rlDay5 = rlDay5;
    this.rlDay6 = rlDay6;
    this.rlDay7 = rlDay7;
    this.rlHistory1 = rlHistory1;
    this.rlHistory2 = rlHistory2;
    this.rlHistory3 = rlHistory3;
    this.rlNoHistory = rlNoHistory;
    this.signArrows = signArrows;
    this.tvSignDays = tvSignDays;
    this.tvSignRemind = tvSignRemind;
    this.srLoadMore = srLoadMore;
    this.srRefresh = srRefresh;
    this.stateView = stateView;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvHistory3 = tvHistory3;
    this.tvMoreHistory = tvMoreHistory;
  }

  /**
   * Returns nothing, unlike setViewModel(), and setVariable() never calls it.
   */
  public abstract void setHomeData(RecommendAdapter homeData);

  /**
   * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
   */
  public abstract boolean setViewModel(Object variable);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The && short-circuits, so setViewModel() runs only for the matching id and its result
    // decides the return.
    return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
  }
}
