/*
 * Shows the consumption list in the same pattern: ConsumeListVM feeds consumeList to an observer,
 * the refresh layout drives refresh and load-more, and initData runs last in init after the
 * adapter and every listener are attached. StateView retries through initData or opens network
 * settings, and a UserChangeEvent finishes the activity.
 */
package com.zaltadex.app.activity;

import adapter.ConsumeAdapter;

import app.databinding.ConsumeListBaseBinding;
import app.handlers.DispatchClickListener;
import app.inputcontent.DispatchingListener;
import app.player.EventCallback;
import app.player.TheaterObserver;
import app.viewmodel.ConsumeListVM;

import event.UserChangeEvent;

import util.NetworkUtils;
import com.zaltadex.app.R;
import com.zaltadex.app.view.StateView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ConsumeListActivity extends BaseActivity<ConsumeListBaseBinding, ConsumeListVM> {

    public ConsumeAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_consume_list;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<ConsumeListVM> getViewModelClass() {
        return ConsumeListVM.class;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);

        getBinding().ivBack.setOnClickListener(new DispatchClickListener(this, 3));

        getBinding().stateView.setStateListener(new StateView.StateListener() {
            @Override
            public void onSetNetwork() {
                NetworkUtils.openNetworkSettings(ConsumeListActivity.this);
            }
            @Override
            public void onRetry() {
                getViewModel().initData();
            }
        });

        adapter = new ConsumeAdapter(this);
        getBinding().recycler.setAdapter(adapter);

        getBinding().refreshLayout.setOnRefreshListener(new EventCallback(this, 3));
        // Unlike the charge list, the observer here is a DispatchingListener and load-more goes to
        // a TheaterObserver; each is built with this activity and an int, so change the class and
        // its int together.
        getViewModel().consumeList.observe(this, new DispatchingListener(this, 7));

        getBinding().refreshLayout.setOnLoadMoreListener(new TheaterObserver(this, 7));
        getViewModel().initData();
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleUserChangeEvent(UserChangeEvent event) {
        finish();
    }
}
