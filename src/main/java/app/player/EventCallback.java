/*
 * Forwards pull-to-refresh, load-more and LiveData changes to the screen held in target, choosing
 * the handler by type. onLoadMore always acts on a VideoCategoryListActivity; onRefresh picks the
 * consume list, the watch history or a theater list fragment; onChanged either feeds pay data to
 * the player or reacts to a WelcomeActivity state code. Each refresh path sets refreshState to
 * ON_REFRESH before starting the reload, and the casts of target and value must match the chosen
 * case.
 */
package app.player;

import adapter.DramaAdapter;

import app.databinding.SplashBaseBinding;
import app.databinding.VideoPlayerBinding;

import app.follow.TheaterListFragment;

import app.viewmodel.CategoryListViewModel;
import app.viewmodel.CategoryLoadMoreCoroutine;
import app.viewmodel.ConsumeListVM;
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class EventCallback
implements OnLoadMoreListener,
Observer,
OnRefreshListener,
DramaAdapter.DramaListener {
    /**
     * onRefresh uses 3 and 6 with a TheaterListFragment fallback; onChanged uses 4 with a
     * WelcomeActivity fallback.
     */
    public final int type;
    public final Object target;

    public EventCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Always a VideoCategoryListActivity; load-more leaves page unchanged and hands the video
        // id and view model to CategoryLoadMoreCoroutine.
        VideoCategoryListActivity activity = (VideoCategoryListActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        CategoryListViewModel viewModel = activity.getViewModel();
        String vid = activity.videoId;
        Intrinsics.checkNotNullParameter(vid, "vid");
        viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryLoadMoreCoroutine(vid, viewModel));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (this.type) {
            case 3: {
                // Consume list: refreshData reloads after the state flips to ON_REFRESH.
                BaseActivity activity = (ConsumeListActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                ConsumeListVM viewModel = (ConsumeListVM) activity.getViewModel();
                viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
                viewModel.refreshData();
                return;
            }
            case 6: {
                // Watch history: initHistory rebuilds the list after the same state change.
                BaseActivity activity = (VideoHistoryActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                VideoHistoryViewModel viewModel = (VideoHistoryViewModel) activity.getViewModel();
                viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
                viewModel.initHistory();
                return;
            }
            default: {
                TheaterListFragment fragment = (TheaterListFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                TheaterListVM viewModel = fragment.getViewModel();
                // The fragment's theater id and tab position are read before launch and passed to
                // RefreshVideoListCoroutine.
                long theaterId = fragment.id;
                int position = fragment.position;
                viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
                // The page is reset to 1 before the job starts; load-more in onLoadMore does not touch
                // page.
                viewModel.page = 1;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshVideoListCoroutine(position, viewModel, theaterId));
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 4: {
                PlayVideoActivity activity = (PlayVideoActivity) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty list leaves the pay view as it was; otherwise the list is bound with
                // the flag true.
                if (list.size() > 0) {
                    VideoPlayerBinding playBinding = activity.playBinding;
                    if (playBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playBinding");
                        throw null;
                    }
                    playBinding.payView.bindData(list, true);
                }
                return;
            }
            default: {
                WelcomeActivity activity = (WelcomeActivity) this.target;
                Integer state = (Integer) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // State codes map as follows: -2 shows tvState with a fixed message; 4 hides
                // tvState and calls showUpdateDialog(false, false); 5 hides it and calls
                // showUpdateDialog(true, false); 3 calls showUpdateDialog(true, true) without
                // hiding it; null or any other code only hides tvState.
                if (state == null || state.intValue() != -2) {
                    if (state == null || state.intValue() != 4) {
                        if (state == null || state.intValue() != 5) {
                            if (state == null || state.intValue() != 3) {
                                activity.getBinding().tvState.setVisibility(8);
                            } else {
                                activity.showUpdateDialog(true, true);
                            }
                        } else {
                            activity.getBinding().tvState.setVisibility(8);
                            activity.showUpdateDialog(true, false);
                        }
                    } else {
                        activity.getBinding().tvState.setVisibility(8);
                        activity.showUpdateDialog(false, false);
                    }
                } else {
                    activity.getBinding().tvState.setVisibility(0);
                    activity.getBinding().tvState
                            .setText("\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5");
                }
                return;
            }
        }
    }
}
