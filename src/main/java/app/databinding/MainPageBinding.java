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

  public final ImageView ivBack;

  public final ImageView ivCover;

  public final ImageView ivLogo;

  public final LinearLayout llContainer;

  public final RecyclerView recycler;

  public final RelativeLayout rlItemOne;

  public final RelativeLayout rlItemTwo;

  public final RelativeLayout rlItemThree;

  public final RelativeLayout rlItemFour;

  public final RelativeLayout rlItemFive;

  public final RelativeLayout rlItemSix;

  public final RelativeLayout rlItemSeven;

  public final ConstraintLayout clTop;

  public final ConstraintLayout clMiddle;

  public final ConstraintLayout clBottom;

  public final RelativeLayout rlFooter;

  public final ImageView ivAvatar;

  public final TextView tvName;

  public final TextView tvDesc;

  public final SmartRefreshLayout refreshTop;

  public final SmartRefreshLayout refreshBottom;

  public final StateView stateView;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final TextView tvLabel4;

  public final TextView tvLabel5;

  public final TextView tvLabel6;

  public final TextView tvLabel7;

  public final TextView tvLabel8;

  public final TextView tvLabel9;

  public final TextView tvLabel10;

  public final TextView tvLabel11;

  /**
   * mHomeData and mViewModel are the only non-final fields. Both start null, and the constructor
   * sets neither.
   */
  public RecommendAdapter mHomeData;

  public FollowViewModel mViewModel;

  /**
   * All 33 views are positional and many share a type: 13 TextViews, 8 RelativeLayouts, 4
   * ImageViews, 3 ConstraintLayouts and 2 SmartRefreshLayouts. A subclass that passes two
   * same-typed views swapped still compiles and binds the wrong view.
   */
  public MainPageBinding(View root,
      ImageView ivBack, ImageView ivCover, ImageView ivLogo, LinearLayout llContainer,
      RecyclerView recycler, RelativeLayout rlItemOne, RelativeLayout rlItemTwo,
      RelativeLayout rlItemThree, RelativeLayout rlItemFour, RelativeLayout rlItemFive,
      RelativeLayout rlItemSix, RelativeLayout rlItemSeven, ConstraintLayout clTop,
      ConstraintLayout clMiddle, ConstraintLayout clBottom, RelativeLayout rlFooter,
      ImageView ivAvatar, TextView tvName, TextView tvDesc, SmartRefreshLayout refreshTop,
      SmartRefreshLayout refreshBottom, StateView stateView, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7,
      TextView tvLabel8, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11) {
    super(null, root, 3);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.recycler = recycler;
    this.rlItemOne = rlItemOne;
    this.rlItemTwo = rlItemTwo;
    this.rlItemThree = rlItemThree;
    this.rlItemFour = rlItemFour;
    this.rlItemFive = rlItemFive;
    this.rlItemSix = rlItemSix;
    this.rlItemSeven = rlItemSeven;
    this.clTop = clTop;
    this.clMiddle = clMiddle;
    this.clBottom = clBottom;
    this.rlFooter = rlFooter;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.refreshTop = refreshTop;
    this.refreshBottom = refreshBottom;
    this.stateView = stateView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.tvLabel10 = tvLabel10;
    this.tvLabel11 = tvLabel11;
  }

  /**
   * Nothing in this class assigns mHomeData, so a subclass's override is the only path shown for
   * it.
   */
  public abstract void setHomeData(RecommendAdapter homeData);

  /**
   * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
   */
  public abstract boolean setViewModel(Object variable);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
  }
}
