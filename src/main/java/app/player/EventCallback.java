package app.player;

import c1.o_2;

import o1.s_2;

import adapter.DramaAdapter;

import app.databinding.SplashBaseBinding;
import app.databinding.VideoPlayerBinding;

import app.follow.TheaterListFragment;

import app.viewmodel.CategoryListViewModel;
import app.viewmodel.CategoryLoadMoreCoroutine;
import app.viewmodel.ConsumeListVM;
import app.viewmodel.ConsumeRefreshCoroutine;
import app.viewmodel.HistoryRefreshCoroutine;
import app.viewmodel.RefreshVideoListCoroutine;
import app.viewmodel.TheaterListVM;
import app.viewmodel.VideoHistoryViewModel;

import com.zaltadex.app.activity.BaseActivity;
import com.zaltadex.app.activity.ConsumeListActivity;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.activity.VideoCategoryListActivity;
import com.zaltadex.app.activity.VideoHistoryActivity;
import com.zaltadex.app.activity.WelcomeActivity;
import com.zaltadex.app.model.RefreshState;

import java.util.List;
import java.util.regex.Pattern;

/**
 * One instance serves several callback interfaces; `type` chooses the branch and the class
 * `target` must have.
 */
public final class EventCallback
implements o_2.a_2,
s_2.f_2,
q6.f_2,
androidx.lifecycle.t_2,
q6.e_2,
DramaAdapter.DramaListener {
    public final int type;
    public final Object target;

    public EventCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final int b(Object value) {
        androidx.media3.common.h_2 format = (androidx.media3.common.h_2) this.target;
        o1.n_2 codecInfo = (o1.n_2) value;
        Pattern pattern = s_2.a;
        return codecInfo.g(format) && codecInfo.e(format, false) ? 1 : 0;
    }

    @Override
    public final void c(n6.e_2 refreshLayout) {
        VideoCategoryListActivity activity = (VideoCategoryListActivity) this.target;
        int defaultValue = VideoCategoryListActivity.DEFAULT_VALUE;
        f8.z_2.n(activity, "this$0");
        f8.z_2.n(refreshLayout, "it");
        CategoryListViewModel viewModel = activity.getViewModel();
        String vid = activity.videoId;
        f8.z_2.n(vid, "vid");
        // Load-more publishes ON_LOAD_MORE and keeps the current page, unlike refresh.
        viewModel.refreshState.j(RefreshState.ON_LOAD_MORE);
        e8.a_2.j(c.a_2.i(viewModel), null, new CategoryLoadMoreCoroutine(vid, viewModel, null), 3);
    }

    @Override
    public final void d(n6.e_2 refreshLayout) {
        // Types 3 and 6 have their own case; every other type is treated as a TheaterListFragment
        // refresh.
        switch (this.type) {
            case 3: {
                BaseActivity activity = (ConsumeListActivity) this.target;
                int defaultValue = ConsumeListActivity.DEFAULT_VALUE;
                f8.z_2.n(activity, "this$0");
                f8.z_2.n(refreshLayout, "it");
                ConsumeListVM viewModel = (ConsumeListVM) activity.getViewModel();
                viewModel.refreshState.j(RefreshState.ON_REFRESH);
                e8.a_2.j(c.a_2.i(viewModel), null, new ConsumeRefreshCoroutine(viewModel, null), 3);
                return;
            }
            case 6: {
                BaseActivity activity = (VideoHistoryActivity) this.target;
                int zero = VideoHistoryActivity.ZERO;
                f8.z_2.n(activity, "this$0");
                f8.z_2.n(refreshLayout, "it");
                VideoHistoryViewModel viewModel = (VideoHistoryViewModel) activity.getViewModel();
                viewModel.refreshState.j(RefreshState.ON_REFRESH);
                e8.a_2.j(c.a_2.i(viewModel), null, new HistoryRefreshCoroutine(viewModel, null), 3);
                return;
            }
            default: {
                TheaterListFragment fragment = (TheaterListFragment) this.target;
                TheaterListFragment.Companion companion = TheaterListFragment.Companion;
                f8.z_2.n(fragment, "this$0");
                f8.z_2.n(refreshLayout, "it");
                TheaterListVM viewModel = fragment.getViewModel();
                long theaterId = fragment.theaterId;
                int position = fragment.position;
                viewModel.refreshState.j(RefreshState.ON_REFRESH);
                // The page is reset to 1 before the job starts; load-more in c does not touch
                // page.
                viewModel.page = 1;
                e8.a_2.j(c.a_2.i(viewModel), null, new RefreshVideoListCoroutine(position, viewModel, theaterId, null), 3);
                return;
            }
        }
    }

    @Override
    public final void g(Object value) {
        switch (this.type) {
            case 4: {
                PlayVideoActivity activity = (PlayVideoActivity) this.target;
                List list = (List) value;
                PlayVideoActivity.Companion companion = PlayVideoActivity.Companion;
                f8.z_2.n(activity, "this$0");
                // An empty list leaves the pay view's current items in place.
                if (list.size() > 0) {
                    VideoPlayerBinding playBinding = activity.playBinding;
                    if (playBinding == null) {
                        f8.z_2.S("playBinding");
                        throw null;
                    }
                    playBinding.payView.setItems(list, true);
                }
                return;
            }
            default: {
                WelcomeActivity activity = (WelcomeActivity) this.target;
                Integer state = (Integer) value;
                int zero = WelcomeActivity.ZERO;
                f8.z_2.n(activity, "this$0");
                // -2 shows tvState with its text. 4, 5 and 3 open the update dialog with (false,
                // false), (true, false) and (true, true). Null or any other value only hides
                // tvState.
                if (state == null || state.intValue() != -2) {
                    if (state == null || state.intValue() != 4) {
                        if (state == null || state.intValue() != 5) {
                            if (state == null || state.intValue() != 3) {
                                ((SplashBaseBinding) activity.getBinding()).tvState.setVisibility(8);
                            } else {
                                // In state 3, tvState visibility is left as it was.
                                activity.showUpdateDialog(true, true);
                            }
                        } else {
                            ((SplashBaseBinding) activity.getBinding()).tvState.setVisibility(8);
                            activity.showUpdateDialog(true, false);
                        }
                    } else {
                        ((SplashBaseBinding) activity.getBinding()).tvState.setVisibility(8);
                        activity.showUpdateDialog(false, false);
                    }
                } else {
                    ((SplashBaseBinding) activity.getBinding()).tvState.setVisibility(0);
                    ((SplashBaseBinding) activity.getBinding()).tvState
                            .setText("\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5");
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 expects a g1.f0_2.b_2 target; any other type ignores target and only calls v0 on
        // the listener.
        switch (this.type) {
            case 0: {
                g1.f0_2.b_2 source = (g1.f0_2.b_2) this.target;
                ((androidx.media3.common.o_2.c_2) listener).T(source.this$0.N);
                return;
            }
            default:
                ((h1.b_2) listener).v0();
                return;
        }
    }
}
