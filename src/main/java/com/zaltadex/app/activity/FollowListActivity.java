/*
 * Shows followed videos in a paged, refreshable list with a per-item option dialog. FollowListVM's
 * followList reaches the screen through an observer, and initFollowList starts the load after the
 * adapter, dialog and listeners are in place. A row click opens the shared FollowOptionDialog for
 * that item, the action button starts playback, and a UserChangeEvent finishes the screen.
 */
package com.zaltadex.app.activity;

import adapter.FollowAdapter;

import app.common.CallbackDispatcher;
import app.databinding.RecyclerPageBinding;
import app.dialog.FollowOptionDialog;
import app.inputcontent.DispatchingListener;
import app.player.ActionCallback;
import app.player.TheaterObserver;
import app.textinput.ContactClickListener;
import app.viewmodel.FollowListVM;

import event.UserChangeEvent;

import util.NetworkUtils;
import com.zaltadex.app.R;
import com.zaltadex.app.model.FollowVideoModel;
import com.zaltadex.app.view.StateView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FollowListActivity extends BaseActivity<RecyclerPageBinding, FollowListVM> {

    public FollowAdapter adapter;
    /**
     * One dialog serves all rows; each item click overwrites its position and followVideo before
     * showing it.
     */
    public FollowOptionDialog dialog;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_follow_list;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<FollowListVM> getViewModelClass() {
        return FollowListVM.class;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().ivBack.setOnClickListener(new ContactClickListener(this, 3));

        adapter = new FollowAdapter(this);
        dialog = new FollowOptionDialog(this);
        // The dialog's listener is set once here, before any row can open the dialog.
        dialog.listener = new DispatchingListener(this, 8);
        getBinding().stateView.setStateListener(new StateView.StateListener() {
            @Override
            public void onSetNetwork() {
                NetworkUtils.openNetworkSettings(FollowListActivity.this);
            }
            @Override
            public void onRetry() {
                getViewModel().initFollowList();
            }
        });

        adapter.listener = new FollowAdapter.FollowListener() {
            @Override
            public void onItemClick(int position, FollowVideoModel followVideo) {
                // Position and item are stored before show so the dialog acts on the row that was
                // tapped, e.g. tapping row 3 stores 3 and that row's model.
                dialog.position = position;
                dialog.followVideo = followVideo;
                dialog.show();
            }

            @Override
            public void onActionClick(FollowVideoModel item) {
                // An empty string goes where the like list passes the item's drama number.
                PlayVideoActivity.navigator.start(FollowListActivity.this, item.getVid(), "");
            }
        };

        getViewModel().followList.observe(this, new TheaterObserver(this, 8));
        // The observer is registered before the adapter is attached, and both happen before
        // initFollowList, so the first list reaches a connected recycler view.
        getBinding().recycler.setAdapter(adapter);

        getBinding().refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 5));
        getBinding().refreshLayout.setOnLoadMoreListener(new ActionCallback(this, 6));
        getViewModel().initFollowList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleUserChangeEvent(UserChangeEvent event) {
        finish();
    }
}
