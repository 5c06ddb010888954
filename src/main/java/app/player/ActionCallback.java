package app.player;

import a2.s_2;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import c1.o_2;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves several callback interfaces. `type` is fixed at construction and decides
 * which branch runs. It also decides what `target` must be: pairing a type with the wrong target
 * class fails with a ClassCastException at the cast, not earlier.
 */
public final class ActionCallback
implements o_2.a_2,
a2.t_2,
r1.b0_2.a_2,
androidx.lifecycle.t_2,
q6.e_2,
q6.f_2,
RecommendAdapter.RecommendListener {
    public final int type;
    public final Object target;

    public ActionCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Requires target to be androidx.media3.common.h_2. Always returns exactly one extractor:
     * q2.h_2 when factory.b accepts the format, otherwise r1.l_2.b_2.
     */
    public final a2.o_2[] a() {
        androidx.media3.common.h_2 format = (androidx.media3.common.h_2) this.target;
        a2.o_2[] extractors = new a2.o_2[1];
        u1.b_2 factory = u1.b_2.a;
        extractors[0] = factory.b(format) ? new q2.h_2(factory.a(format), format) : new r1.l_2.b_2(format);
        return extractors;
    }

    @Override
    public final a2.o_2[] e(Uri uri, Map map) {
        int unused = s_2.a;
        return a();
    }

    @Override
    public final void c(n6.e_2 refreshLayout) {
        BaseActivity activity = (FollowListActivity) this.target;
        int defaultValue = FollowListActivity.DEFAULT_VALUE;
        f8.z_2.n(activity, "this$0");
        f8.z_2.n(refreshLayout, "it");
        FollowListVM viewModel = (FollowListVM) activity.getViewModel();
        // The refresh state is published before the job is launched, so observers see ON_REFRESH
        // first.
        viewModel.refreshState.j(RefreshState.ON_REFRESH);
        e8.a_2.j(c.a_2.i(viewModel), null, new LoadMoreFollowListCoroutine(viewModel, null), 3);
    }

    @Override
    public final void d(n6.e_2 refreshLayout) {
        VideoCategoryListActivity activity = (VideoCategoryListActivity) this.target;
        int defaultValue = VideoCategoryListActivity.DEFAULT_VALUE;
        f8.z_2.n(activity, "this$0");
        f8.z_2.n(refreshLayout, "it");
        CategoryListViewModel viewModel = activity.getViewModel();
        String vid = activity.videoId;
        f8.z_2.n(vid, "vid");
        viewModel.refreshState.j(RefreshState.ON_REFRESH);
        // Paging restarts at 1 before the refresh job runs, so the job loads from the first page.
        viewModel.page = 1;
        e8.a_2.j(c.a_2.i(viewModel), null, new CategoryListRefreshJob(vid, viewModel, null), 3);
    }

    @Override
    public final void g(Object value) {
        // Only types 5, 7, 8, 10, 12 and 13 have their own case. Every other type falls into
        // default, which casts target to TheaterListFragment, so a new type needs its own case
        // here.
        switch (this.type) {
            case 5: {
                BaseActivity activity = (BaseActivity) this.target;
                Boolean loading = (Boolean) value;
                HashMap<String, Activity> activities = BaseActivity.activityMap;
                f8.z_2.n(activity, "this$0");
                f8.z_2.m(loading, "it");
                boolean booleanValue = loading;
                Dialog loadingDialog = activity.loadingDialog;
                if (booleanValue) {
                    // The dialog field must be assigned before the first value is observed; if it
                    // is still null, this branch ends in an exception instead of showing or hiding
                    // anything.
                    if (loadingDialog == null) {
                        f8.z_2.S("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                } else {
                    if (loadingDialog == null) {
                        f8.z_2.S("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                }
                return;
            }
            case 7: {
                Activity activity = (LoginTelActivity) this.target;
                LoginState state = (LoginState) value;
                LoginTelActivity.Companion companion = LoginTelActivity.Companion;
                f8.z_2.n(activity, "this$0");
                // Only SUCCESS closes the screen; every other login state is ignored here.
                if (state == LoginState.SUCCESS) {
                    activity.finish();
                }
                return;
            }
            case 8: {
                PlayVideoActivity activity = (PlayVideoActivity) this.target;
                Boolean shown = (Boolean) value;
                PlayVideoActivity.Companion companion = PlayVideoActivity.Companion;
                f8.z_2.n(activity, "this$0");
                f8.z_2.m(shown, "it");
                boolean booleanValue = shown;
                int gone = 8;
                // Shown: the panel opens and the tip follows the view model flag. Hidden: panel
                // and tip both go GONE (8) whatever the flag says.
                if (booleanValue) {
                    VideoPlayerBinding playBinding = activity.playBinding;
                    if (playBinding == null) {
                        f8.z_2.S("playBinding");
                        throw null;
                    }
                    activity.showPanel();
                    // A null here cannot be unboxed to boolean below, so tipVisible must already
                    // hold a value whenever the panel is shown.
                    Object tipVisible = ((PlayVideoVM) activity.getViewModel()).tipVisible.d();
                    f8.z_2.k(tipVisible);
                    boolean booleanValue1 = (Boolean) tipVisible;
                    playBinding.tipView.setVisibility(booleanValue1 ? 0 : gone);
                } else {
                    VideoPlayerBinding playBinding = activity.playBinding;
                    if (playBinding == null) {
                        f8.z_2.S("playBinding");
                        throw null;
                    }
                    playBinding.panelView.setVisibility(8);
                    playBinding.tipView.setVisibility(8);
                }
                return;
            }
            case 10: {
                VideoHistoryActivity activity = (VideoHistoryActivity) this.target;
                List list = (List) value;
                int zero = VideoHistoryActivity.ZERO;
                f8.z_2.n(activity, "this$0");
                VideoHistoryAdapter adapter = activity.adapter;
                if (adapter == null) {
                    f8.z_2.S("adapter");
                    throw null;
                }
                f8.z_2.m(list, "it");
                // The adapter takes the delivered list by reference and redraws everything; no
                // diffing is done.
                adapter.data = list;
                adapter.notifyDataSetChanged();
                return;
            }
            case 12: {
                MineFragment fragment = (MineFragment) this.target;
                OrderModel model = (OrderModel) value;
                MineFragment.Companion companion = MineFragment.Companion;
                f8.z_2.n(fragment, "this$0");
                // A usable order starts payment and keeps its result; otherwise the charge dialog
                // is dismissed only if it is currently showing.
                if (model.isUseful()) {
                    fragment.payResult = App.Companion.getInstance().pay(model);
                } else {
                    Dialog chargeStepDialog = fragment.chargeStepDialog;
                    if (chargeStepDialog == null) {
                        f8.z_2.S("chargeStepDialog");
                        throw null;
                    }
                    if (chargeStepDialog.isShowing()) {
                        Dialog dialog = fragment.chargeStepDialog;
                        if (dialog == null) {
                            f8.z_2.S("chargeStepDialog");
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
                TheaterFragment.Companion companion = TheaterFragment.Companion;
                f8.z_2.n(fragment, "this$0");
                list.size();
                if (!list.isEmpty()) {
                    TheaterTabAdapter navigatorAdapter = fragment.navigatorAdapter;
                    if (navigatorAdapter == null) {
                        f8.z_2.S("navigatorAdapter");
                        throw null;
                    }
                    // The tab adapter holds the delivered list itself, while the pager adapter
                    // copies its elements into its own list.
                    navigatorAdapter.items = list;
                    TheaterBlockPagerAdapter fragmentAdapter = fragment.fragmentAdapter;
                    if (fragmentAdapter == null) {
                        f8.z_2.S("fragmentAdapter");
                        throw null;
                    }
                    // Items and cached fragments are cleared together, then items refilled, so the
                    // two lists never mix pages from the old and new sets.
                    fragmentAdapter.items.clear();
                    fragmentAdapter.fragments.clear();
                    fragmentAdapter.items.addAll(list);
                    fragmentAdapter.notifyDataSetChanged();
                    p8.a_2 tabAdapter = fragment.navigatorAdapter;
                    if (tabAdapter == null) {
                        f8.z_2.S("navigatorAdapter");
                        throw null;
                    }
                    tabAdapter.d();
                } else {
                    TheaterTabAdapter navigatorAdapter = fragment.navigatorAdapter;
                    if (navigatorAdapter == null) {
                        f8.z_2.S("navigatorAdapter");
                        throw null;
                    }
                    navigatorAdapter.items = new ArrayList<>();
                    navigatorAdapter.d();
                }
                return;
            }
            default: {
                TheaterListFragment fragment = (TheaterListFragment) this.target;
                List list = (List) value;
                TheaterListFragment.Companion companion = TheaterListFragment.Companion;
                f8.z_2.n(fragment, "this$0");
                TheaterListAdapter adapter = fragment.getAdapter();
                f8.z_2.m(list, "it");
                adapter.data = list;
                fragment.getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.type) {
            case 0: {
                List items = (List) this.target;
                ((androidx.media3.common.o_2.c_2) listener).s(items);
                return;
            }
            case 1: {
                androidx.media3.common.f_2 item = (androidx.media3.common.f_2) this.target;
                ((androidx.media3.common.o_2.c_2) listener).b0(item);
                return;
            }
            default:
                ((h1.b_2) listener).D0();
                return;
        }
    }
}
