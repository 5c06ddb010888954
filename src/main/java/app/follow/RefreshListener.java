/*
 * Translates FollowViewModel refreshState into two smart-refresh layouts, srRefresh and
 * srLoadMore, which each keep their own load-more switch and in-progress state. onLoadMore
 * publishes ON_LOAD_MORE and starts LoadMoreFollowCoroutine; onChanged ends any running refresh or
 * load and turns load-more on or off for each layout according to the state.
 */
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
 * Serves load-more requests from srLoadMore and renders refreshState changes.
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
    // Publishing first makes the observer turn off load-more on srRefresh while this layout loads.
    viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreFollowCoroutine(viewModel));
}

@Override
public final void onChanged(Object item) {
    FollowFragment fragment = this.owner;
    // A switch on a null enum throws, so null is handled before the switch.
    RefreshState state = (RefreshState) item;
    // A null state disables load-more on srRefresh and then falls through to disable it on
    // srLoadMore as well.
    if (state == null) {
        fragment.getBinding().srRefresh.setEnableLoadMore(false);
    } else {
        // NO_DATA and ON_REFRESH break to the last line, which turns off srLoadMore load-more. The
        // other cases return and leave it as it is.
        switch (state) {
            case NO_DATA: {
                // Each finish call is guarded by isRefreshing or isLoading, so only an operation
                // in progress is ended.
                if (fragment.getBinding().srRefresh.isRefreshing()) {
                    fragment.getBinding().srRefresh.finishRefresh();
                }
                if (fragment.getBinding().srLoadMore.isLoading()) {
                    fragment.getBinding().srLoadMore.finishLoadMore();
                }
                fragment.getBinding().srRefresh.setEnableLoadMore(false);
                break;
            }
            case ON_REFRESH: {
                break;
            }
            case ON_LOAD_MORE: {
                // Blocks load-more on srRefresh while srLoadMore is loading; SHOW_DATA or
                // NO_MORE_DATA turns it back on.
                fragment.getBinding().srRefresh.setEnableLoadMore(false);
                return;
            }
            case SHOW_DATA: {
                if (fragment.getBinding().srRefresh.isRefreshing()) {
                    fragment.getBinding().srRefresh.finishRefresh();
                }
                if (fragment.getBinding().srLoadMore.isLoading()) {
                    fragment.getBinding().srLoadMore.finishLoadMore();
                }
                // Data arrived, so both layouts may load more.
                fragment.getBinding().srRefresh.setEnableLoadMore(true);
                fragment.getBinding().srLoadMore.setEnableLoadMore(true);
                return;
            }
            case NO_MORE_DATA: {
                if (fragment.getBinding().srRefresh.isRefreshing()) {
                    // The no-more-data variants of finish are used here, and unlike SHOW_DATA the
                    // load-more switch of srLoadMore is left unchanged.
                    fragment.getBinding().srRefresh.finishRefreshWithNoMoreData();
                }
                if (fragment.getBinding().srLoadMore.isLoading()) {
                    fragment.getBinding().srLoadMore.finishLoadMoreWithNoMoreData();
                }
                fragment.getBinding().srRefresh.setEnableLoadMore(true);
                return;
            }
            // Any other state changes nothing.
            default: {
                return;
            }
        }
    }
    // Reached for null, NO_DATA and ON_REFRESH.
    fragment.getBinding().srLoadMore.setEnableLoadMore(false);
}
}
