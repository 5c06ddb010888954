package app.follow;

import androidx.lifecycle.Observer;

import com.zaltadex.app.model.RefreshState;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.viewmodel.FollowViewModel;
import app.viewmodel.LoadMoreFollowCoroutine;

/**
 * Serves load-more requests from refreshTop and renders refreshState changes.
 */
public final class RefreshListener implements OnLoadMoreListener, Observer {
public final FollowFragment owner;

public RefreshListener(FollowFragment owner) {
    this.owner = owner;
}

@Override
public final void onLoadMore(RefreshLayout refreshLayout) {
    FollowFragment fragment = this.owner;
    FollowViewModel viewModel = fragment.getViewModel();
    // The state is set before launching, so the observer turns off bottom load-more while the
    // request runs.
    viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreFollowCoroutine(viewModel));
}

@Override
public final void onChanged(Object item) {
    FollowFragment fragment = this.owner;
    RefreshState state = (RefreshState) item;
    // A null state disables load-more on refreshBottom and then falls through to disable it on
    // refreshTop as well.
    if (state == null) {
        fragment.getBinding().refreshBottom.setEnableLoadMore(false);
    } else {
        // NO_DATA and ON_REFRESH break to the last line, which turns off refreshTop load-more. The
        // other cases return and leave it as it is.
        switch (state) {
            case NO_DATA: {
                if (fragment.getBinding().refreshBottom.isRefreshing()) {
                    fragment.getBinding().refreshBottom.finishRefresh();
                }
                if (fragment.getBinding().refreshTop.isLoading()) {
                    fragment.getBinding().refreshTop.finishLoadMore();
                }
                fragment.getBinding().refreshBottom.setEnableLoadMore(false);
                break;
            }
            case ON_REFRESH: {
                break;
            }
            case ON_LOAD_MORE: {
                fragment.getBinding().refreshBottom.setEnableLoadMore(false);
                return;
            }
            case SHOW_DATA: {
                if (fragment.getBinding().refreshBottom.isRefreshing()) {
                    fragment.getBinding().refreshBottom.finishRefresh();
                }
                if (fragment.getBinding().refreshTop.isLoading()) {
                    fragment.getBinding().refreshTop.finishLoadMore();
                }
                fragment.getBinding().refreshBottom.setEnableLoadMore(true);
                fragment.getBinding().refreshTop.setEnableLoadMore(true);
                return;
            }
            case NO_MORE_DATA: {
                if (fragment.getBinding().refreshBottom.isRefreshing()) {
                    // The no-more-data finish variants are used here, unlike NO_DATA and
                    // SHOW_DATA.
                    fragment.getBinding().refreshBottom.finishRefreshWithNoMoreData();
                }
                if (fragment.getBinding().refreshTop.isLoading()) {
                    fragment.getBinding().refreshTop.finishLoadMoreWithNoMoreData();
                }
                fragment.getBinding().refreshBottom.setEnableLoadMore(true);
                return;
            }
            default: {
                return;
            }
        }
    }
    // Reached only for null, NO_DATA and ON_REFRESH.
    fragment.getBinding().refreshTop.setEnableLoadMore(false);
}
}
