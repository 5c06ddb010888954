package app.follow;

import androidx.lifecycle.Observer;

import com.zaltadex.app.model.RefreshState;

import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineScopes;
import app.refresh.api.RefreshContainer;
import app.refresh.listener.LoadMoreListener;
import app.viewmodel.FollowViewModel;
import app.viewmodel.LoadMoreFollowCoroutine;

/**
 * Serves load-more requests from refreshTop and renders refreshState changes.
 */
public final class RefreshListener implements LoadMoreListener, Observer {
public final FollowFragment owner;

public RefreshListener(FollowFragment owner) {
    this.owner = owner;
}

@Override
public final void onLoadMore(RefreshContainer it) {
    FollowFragment fragment = this.owner;
    FollowFragment.Companion companion = FollowFragment.COMPANION;
    FollowViewModel viewModel = fragment.getViewModel();
    // The state is set before launching, so the observer turns off bottom load-more while the
    // request runs.
    viewModel.refreshState.j(RefreshState.ON_LOAD_MORE);
    CoroutineLauncher.launch(CoroutineScopes.viewModelScope(viewModel), null, new LoadMoreFollowCoroutine(viewModel, null), 3);
}

@Override
public final void onChanged(Object item) {
    FollowFragment fragment = this.owner;
    RefreshState it = (RefreshState) item;
    FollowFragment.Companion companion = FollowFragment.COMPANION;
    // A null state disables load-more on refreshBottom and then falls through to disable it on
    // refreshTop as well.
    if (it == null) {
        fragment.getBinding().refreshBottom.enableLoadMore = false;
    } else {
        // NO_DATA and ON_REFRESH break to the last line, which turns off refreshTop load-more. The
        // other cases return and leave it as it is.
        switch (it) {
            case NO_DATA: {
                if (fragment.getBinding().refreshTop.isRefreshing()) {
                    fragment.getBinding().refreshTop.finishRefresh();
                }
                if (fragment.getBinding().refreshBottom.isLoading()) {
                    fragment.getBinding().refreshBottom.finishLoadMore();
                }
                fragment.getBinding().refreshBottom.enableLoadMore = false;
                break;
            }
            case ON_REFRESH: {
                break;
            }
            case ON_LOAD_MORE: {
                fragment.getBinding().refreshBottom.enableLoadMore = false;
                return;
            }
            case SHOW_DATA: {
                if (fragment.getBinding().refreshTop.isRefreshing()) {
                    fragment.getBinding().refreshTop.finishRefresh();
                }
                if (fragment.getBinding().refreshBottom.isLoading()) {
                    fragment.getBinding().refreshBottom.finishLoadMore();
                }
                fragment.getBinding().refreshBottom.enableLoadMore = true;
                fragment.getBinding().refreshTop.setEnableLoadMore(true);
                return;
            }
            case NO_MORE_DATA: {
                if (fragment.getBinding().refreshTop.isRefreshing()) {
                    // The no-more-data finish variants are used here, unlike NO_DATA and
                    // SHOW_DATA.
                    fragment.getBinding().refreshTop.finishRefreshWithNoMoreData();
                }
                if (fragment.getBinding().refreshBottom.isLoading()) {
                    fragment.getBinding().refreshBottom.finishLoadMoreWithNoMoreData();
                }
                fragment.getBinding().refreshBottom.enableLoadMore = true;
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
