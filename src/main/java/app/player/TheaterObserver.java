/*
 * Adapts one object to three callback interfaces, so a single class can back list updates,
 * load-more and banner clicks. The constructor fixes type and target. onChanged and onLoadMore
 * switch on type and cast target, while OnBannerClick ignores type and always treats target as a
 * TheaterListAdapter. An instance therefore works only for the interface its type was chosen for;
 * calling another method casts target to the wrong class.
 */
package app.player;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;
import com.zaltadex.app.activity.ChargeListActivity;
import com.zaltadex.app.activity.ConsumeListActivity;
import com.zaltadex.app.activity.FollowListActivity;
import com.zaltadex.app.activity.LikeListActivity;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.model.TheaterBannerModel;

import adapter.ChargeHistoryAdapter;
import adapter.FollowAdapter;
import adapter.TheaterListAdapter;

import app.viewmodel.ConsumeListVM;
import app.viewmodel.LikeListLoadMoreCoroutine;
import app.viewmodel.LikeListViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

/**
 * One instance serves one of several callback interfaces; type picks the branch and the class
 * target must have. Observer: 6 charge history, 8 followed list, 10 login load state. Load-more:
 * 7 consume list, 9 like list. Banner click: 11 theater list adapter.
 */
public final class TheaterObserver implements Observer, OnLoadMoreListener, OnBannerListener {
    public final int type;
    public final Object target;

    public TheaterObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 6: {
                ChargeListActivity activity = (ChargeListActivity) target;
                ChargeHistoryAdapter adapter = activity.adapter;
                // The adapter keeps the emitted list itself, not a copy, and then redraws every
                // row.
                adapter.items = (List) value;
                adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                FollowListActivity activity = (FollowListActivity) target;
                FollowAdapter adapter = activity.adapter;
                adapter.items = (List) value;
                adapter.notifyDataSetChanged();
                return;
            }
            // Any type other than 6 and 8 lands here, type 10 among them.
            default: {
                // The loading overlay is shown only while a request is running.
                LoginTelActivity activity = (LoginTelActivity) target;
                // 0 and 8 are View.VISIBLE and View.GONE; every other state, null included, hides
                // the overlay.
                activity.getBinding().rlLoading.setVisibility(value == LoadState.LOADING ? 0 : 8);
                return;
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (type) {
            case 7: {
                ConsumeListVM viewModel = ((ConsumeListActivity) target).getViewModel();
                // The load-more state is published before the request starts, so observers of
                // refreshState see it first.
                viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
                viewModel.loadMoreData();
                return;
            }
            // Type 9 and every other type except 7 come here.
            default: {
                LikeListViewModel viewModel = ((LikeListActivity) target).getViewModel();
                viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeListLoadMoreCoroutine(viewModel));
                return;
            }
        }
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        TheaterListAdapter adapter = (TheaterListAdapter) target;
        TheaterListAdapter.TheaterActionListener listener = adapter.listener;
        // Without a listener the click is dropped; position is never used, and data must be a
        // TheaterBannerModel.
        if (listener != null) {
            listener.onBannerClick((TheaterBannerModel) data);
        }
    }
}
