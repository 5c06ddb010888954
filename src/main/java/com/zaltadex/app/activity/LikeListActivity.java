/*
 * Lists liked videos with pull-to-refresh and load-more. LikeListViewModel exposes videoList,
 * observed through a CallbackDispatcher, while refresh and load-more go through
 * DispatchingListener and TheaterObserver. initVideoList runs at the end of init and again on
 * StateView retry, and a UserChangeEvent closes the page.
 */
package com.zaltadex.app.activity;

import adapter.LikeAdapter;

import app.common.CallbackDispatcher;
import app.databinding.SmartPageBinding;
import app.inputcontent.DispatchingListener;
import app.player.TheaterObserver;
import app.textinput.ContactClickListener;
import app.viewmodel.LikeListViewModel;

import event.UserChangeEvent;

import util.NetworkUtils;
import com.zaltadex.app.R;
import com.zaltadex.app.model.PraiseVideoModel;
import com.zaltadex.app.view.StateView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class LikeListActivity extends BaseActivity<SmartPageBinding, LikeListViewModel> {
    public LikeAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_like_list;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<LikeListViewModel> getViewModelClass() {
        return LikeListViewModel.class;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);

        getBinding().ivBack.setOnClickListener(new ContactClickListener(this, 4));

        getBinding().stateView.setStateListener(new StateView.StateListener() {
            @Override
            public void onSetNetwork() {
                NetworkUtils.openNetworkSettings(LikeListActivity.this);
            }
            @Override
            public void onRetry() {
                getViewModel().initVideoList();
            }
        });

        adapter = new LikeAdapter(this);
        // Set before the adapter is attached, so no row click can arrive without a listener.
        adapter.listener = new LikeAdapter.LikeListener() {
            @Override
            public void onItemClick(PraiseVideoModel item) {
                // Passes the item's drama number as the second argument; the follow and category
                // lists pass an empty string there.
                PlayVideoActivity.navigator.start(LikeListActivity.this, item.getVid(), item.getDramaNum());
            }
        };

        getBinding().recycler.setAdapter(adapter);

        getBinding().refreshLayout.setOnRefreshListener(new DispatchingListener(this, 9));
        getBinding().refreshLayout.setOnLoadMoreListener(new TheaterObserver(this, 9));
        getViewModel().videoList.observe(this, new CallbackDispatcher(this, 6));
        // Called after the observer is registered, so the first videoList value is delivered to
        // it.
        getViewModel().initVideoList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleUserChangeEvent(UserChangeEvent event) {
        finish();
    }
}
