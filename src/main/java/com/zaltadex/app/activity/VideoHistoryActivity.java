/*
 * Shows the watch history list. init wires the back button, the state view's retry and network
 * actions, the adapter with its row callback, and the refresh and load-more listeners. It then
 * observes the view model's list and starts the first load.
 */
package com.zaltadex.app.activity;

import android.view.View;

import adapter.VideoHistoryAdapter;

import app.common.CallbackDispatcher;
import app.databinding.RefreshListBaseBinding;
import app.inputcontent.DispatchingListener;
import app.player.ActionCallback;
import app.player.EventCallback;
import app.viewmodel.VideoHistoryViewModel;

import com.zaltadex.app.R;
import com.zaltadex.app.view.StateView;

import util.NetworkUtils;

/**
 * Watch history list: pull to refresh, load more at the end, a row opens the player.
 */
public final class VideoHistoryActivity extends BaseActivity<RefreshListBaseBinding, VideoHistoryViewModel> {

    public VideoHistoryAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_history;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<VideoHistoryViewModel> getViewModelClass() {
        return VideoHistoryViewModel.class;
    }

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getBinding().stateView.setStateListener(new StateView.StateListener() {
            @Override
            public void onSetNetwork() {
                NetworkUtils.openNetworkSettings(VideoHistoryActivity.this);
            }
            @Override
            public void onRetry() {
                // Retry sends the same page-1 request as the first load, so a failed first load
                // can be repeated.
                getViewModel().initHistory();
            }
        });

        adapter = new VideoHistoryAdapter(this);
        // A row click is handled by adapter.DispatchClickListener type 2, which reads this owner.
        adapter.listener = new CallbackDispatcher(this, 8);
        getBinding().recycler.setAdapter(adapter);

        // Refresh and load-more are handed to callback objects built with this activity and a type
        // number, rather than to inline listeners.
        getBinding().refreshLayout.setOnRefreshListener(new EventCallback(this, 6));
        getBinding().refreshLayout.setOnLoadMoreListener(new DispatchingListener(this, 11));
        // Registered before initHistory runs. The view model starts with an empty list, so the
        // first value delivered here is empty rather than null.
        getViewModel().videoList.observe(this, new ActionCallback(this, 10));
        getViewModel().initHistory();
    }
}
