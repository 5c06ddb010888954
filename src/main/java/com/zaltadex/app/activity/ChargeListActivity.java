/*
 * Lists charge history in a refreshable, paged recycler view backed by ChargeListViewModel. init
 * attaches the adapter, the refresh and load-more listeners and an observer of chargeHistory
 * before calling loadInitialData, so the first result already has an observer waiting. A StateView
 * offers network settings or a retry, and a user-change event closes the screen.
 */
package com.zaltadex.app.activity;

import app.common.CallbackDispatcher;
import app.databinding.ListPageBaseBinding;
import app.inputcontent.DispatchingListener;
import app.player.TheaterObserver;
import app.textinput.ContactClickListener;
import app.viewmodel.ChargeListViewModel;

import adapter.ChargeHistoryAdapter;

import event.UserChangeEvent;

import util.NetworkUtils;
import com.zaltadex.app.R;
import com.zaltadex.app.view.StateView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ChargeListActivity extends BaseActivity<ListPageBaseBinding, ChargeListViewModel> {
    public ChargeHistoryAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_charge_list;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<ChargeListViewModel> getViewModelClass() {
        return ChargeListViewModel.class;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);

        getBinding().backImage.setOnClickListener(new ContactClickListener(this, 2));

        getBinding().stateView.setStateListener(new StateView.StateListener() {
            @Override
            public void onSetNetwork() {
                NetworkUtils.openNetworkSettings(ChargeListActivity.this);
            }
            @Override
            public void onRetry() {
                // Retry repeats the same initial load that ends init.
                getViewModel().loadInitialData();
            }
        });

        adapter = new ChargeHistoryAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);

        getBinding().refreshLayout.setOnRefreshListener(new DispatchingListener(this, 6));
        getViewModel().chargeHistory.observe(this, new TheaterObserver(this, 6));

        getBinding().refreshLayout.setOnLoadMoreListener(new CallbackDispatcher(this, 4));
        getViewModel().loadInitialData();
    }

    /**
     * Delivered on the main thread; the page finishes instead of reloading, so the history is not
     * left on screen after the user changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleUserChangeEvent(UserChangeEvent event) {
        finish();
    }
}
