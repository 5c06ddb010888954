/*
 * Routes LiveData changes and pull-to-refresh events from a refresh layout to the activity or
 * fragment held in target, with the int type choosing which screen's handler runs in onChanged.
 * onLoadMore and onRefresh ignore type: each always casts target to one screen, sets the view
 * model's refreshState and then launches a coroutine in the view model's scope. onChanged casts
 * both target and the observed value to the types its case expects, so a callback built with a
 * mismatched target or value fails with ClassCastException. Lateinit fields read from the target
 * throw when they are still null.
 */
package app.player;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import adapter.RecommendAdapter;
import adapter.TheaterBlockPagerAdapter;
import adapter.TheaterListAdapter;
import adapter.TheaterTabAdapter;
import adapter.VideoHistoryAdapter;

import app.databinding.VideoPlayerBinding;

import app.follow.MineFragment;
import app.follow.TheaterFragment;
import app.follow.TheaterListFragment;

import app.viewmodel.CategoryListRefreshJob;
import app.viewmodel.CategoryListViewModel;
import app.viewmodel.FollowListVM;
import app.viewmodel.LoadMoreFollowListCoroutine;
import app.viewmodel.PlayVideoVM;

import com.zaltadex.app.activity.BaseActivity;
import com.zaltadex.app.activity.FollowListActivity;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.activity.VideoCategoryListActivity;
import com.zaltadex.app.activity.VideoHistoryActivity;
import com.zaltadex.app.app.App;
import com.zaltadex.app.model.LoginState;
import com.zaltadex.app.model.OrderModel;
import com.zaltadex.app.model.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one screen: the constructor fixes target and type, and no handler keeps
 * state of its own between calls.
 */
public final class ActionCallback
implements Observer,
OnRefreshListener,
OnLoadMoreListener,
RecommendAdapter.RecommendListener {
    /**
     * Selects the onChanged branch: 5, 7, 8, 10, 12 and 13 have their own cases, and any other
     * value falls to the TheaterListFragment case.
     */
    public final int type;
    /**
     * The screen the callback acts on; it is cast anew in each call, so its runtime type must
     * match the branch that will use it.
     */
    public final Object target;

    public ActionCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Always casts to FollowListActivity whatever type holds, so this listener works only when
        // the target is that activity.
        BaseActivity activity = (FollowListActivity) this.target;
        // The Kotlin null checks throw, naming the parameter, if the target or the layout is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        FollowListVM viewModel = (FollowListVM) activity.getViewModel();
        // The refresh state is published before the job is launched, so observers see ON_LOAD_MORE
        // first.
        viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
        // LoadMoreFollowListCoroutine receives the view model and does the loading; page is not
        // reset here, unlike the category refresh.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreFollowListCoroutine(viewModel));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Always casts to VideoCategoryListActivity, regardless of type.
        VideoCategoryListActivity activity = (VideoCategoryListActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        CategoryListViewModel viewModel = activity.getViewModel();
        // The activity's videoId is passed to the job; a null id fails the check below before any
        // state changes.
        String vid = activity.videoId;
        Intrinsics.checkNotNullParameter(vid, "vid");
        viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
        // page goes back to 1 before the job starts, so the job loads the first page: after pages
        // 1 to 3 were loaded, a refresh sets page = 1 again.
        viewModel.page = 1;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryListRefreshJob(vid, viewModel));
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 5: {
                // Shows or hides the activity's loading dialog to follow a Boolean stream: true
                // calls show, false calls dismiss.
                BaseActivity activity = (BaseActivity) this.target;
                Boolean loading = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Boolean fails this check before the dialog is touched.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                boolean showLoading = loading;
                Dialog loadingDialog = activity.loadingDialog;
                if (showLoading) {
                    if (loadingDialog == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached; the same pattern guards each lateinit
                        // read below.
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                } else {
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                }
                return;
            }
            case 7: {
                Activity activity = (LoginTelActivity) this.target;
                LoginState state = (LoginState) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only SUCCESS closes the login screen; any other state, null included, leaves it
                // open.
                if (state == LoginState.SUCCESS) {
                    activity.finish();
                }
                return;
            }
            case 8: {
                // Panel visibility: true shows the panel and sets the tip view from the view
                // model's tipVisible; false hides both the controls bar and the tip view.
                PlayVideoActivity activity = (PlayVideoActivity) this.target;
                Boolean shown = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(shown, "it");
                boolean panelShown = shown;
                // 8 is View.GONE, and the 0 used below is View.VISIBLE.
                int gone = 8;
                if (panelShown) {
                    VideoPlayerBinding playBinding = activity.playBinding;
                    if (playBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playBinding");
                        throw null;
                    }
                    // playBinding is checked before showPanel runs, so a missing binding throws
                    // before the panel changes.
                    activity.showPanel();
                    Object tipVisible = activity.getViewModel().tipVisible.getValue();
                    // tipVisible must already hold a value; an empty LiveData makes checkNotNull
                    // throw.
                    Intrinsics.checkNotNull(tipVisible);
                    boolean tipShown = (Boolean) tipVisible;
                    playBinding.tipView.setVisibility(tipShown ? 0 : gone);
                } else {
                    VideoPlayerBinding playBinding = activity.playBinding;
                    if (playBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playBinding");
                        throw null;
                    }
                    playBinding.controlsBar.setVisibility(8);
                    playBinding.tipView.setVisibility(8);
                }
                return;
            }
            case 10: {
                VideoHistoryActivity activity = (VideoHistoryActivity) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoHistoryAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The adapter takes the observed list itself, not a copy, and then redraws every
                // row.
                adapter.histories = list;
                adapter.notifyDataSetChanged();
                return;
            }
            case 12: {
                MineFragment fragment = (MineFragment) this.target;
                OrderModel model = (OrderModel) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A usable order starts payment through the App singleton and stores the returned
                // flag in isPaying; an unusable one only closes the charge-step dialog, and only
                // if it is showing.
                if (model.isUseful()) {
                    fragment.isPaying = App.Companion.getInstance().pay(model);
                } else {
                    Dialog chargeStepDialog = fragment.chargeStepDialog;
                    if (chargeStepDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chargeStepDialog");
                        throw null;
                    }
                    if (chargeStepDialog.isShowing()) {
                        Dialog dialog = fragment.chargeStepDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chargeStepDialog");
                            throw null;
                        }
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 13: {
                TheaterFragment fragment = (TheaterFragment) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A non-empty list replaces the blocks of both the tab adapter and the pager
                // adapter; an empty list only gives the tab adapter a new empty list and leaves
                // the pager adapter as it was.
                if (!list.isEmpty()) {
                    TheaterTabAdapter navigatorAdapter = fragment.navigatorAdapter;
                    if (navigatorAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigatorAdapter");
                        throw null;
                    }
                    // The tab adapter holds the same list object as the LiveData value, while the
                    // pager adapter below copies its elements into its own list.
                    navigatorAdapter.blocks = list;
                    TheaterBlockPagerAdapter fragmentAdapter = fragment.fragmentAdapter;
                    if (fragmentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                        throw null;
                    }
                    fragmentAdapter.blocks.clear();
                    // The fragment cache is cleared together with the blocks, so no fragment
                    // cached for the previous list remains.
                    fragmentAdapter.fragmentCache.clear();
                    fragmentAdapter.blocks.addAll(list);
                    fragmentAdapter.notifyDataSetChanged();
                    // The tabs are redrawn after the pager adapter, reading navigatorAdapter again
                    // through its CommonNavigatorAdapter type.
                    CommonNavigatorAdapter tabAdapter = fragment.navigatorAdapter;
                    if (tabAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigatorAdapter");
                        throw null;
                    }
                    tabAdapter.notifyDataSetChanged();
                } else {
                    TheaterTabAdapter navigatorAdapter = fragment.navigatorAdapter;
                    if (navigatorAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigatorAdapter");
                        throw null;
                    }
                    navigatorAdapter.blocks = new ArrayList<>();
                    navigatorAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // Any type without its own case treats target as a TheaterListFragment and the
                // value as its video list.
                TheaterListFragment fragment = (TheaterListFragment) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TheaterListAdapter adapter = fragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The list reference is stored as is and the whole list is redrawn.
                adapter.videos = list;
                fragment.getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }
}
