package app.follow;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.model.TheaterBannerModel;
import com.zaltadex.app.model.TheaterCategoryModel;
import com.zaltadex.app.model.TheaterListVideoModel;
import com.zaltadex.app.view.StateView;

import kotlin.jvm.internal.Intrinsics;

import app.player.DataObserver;
import app.player.EventCallback;
import app.player.ActionCallback;

import app.common.CallbackDispatcher;

import app.viewmodel.FollowRecommendViewModel;
import app.viewmodel.TheaterListVM;

import adapter.TheaterListAdapter;

import app.inputcontent.DispatchingListener;

import app.databinding.RecyclerRefreshBindingBase;

import util.NetworkUtils;

/**
 * One tab of the theater pager, keyed by the id and position from its arguments. The host must
 * implement TheaterListListener, or onAttach throws.
 */
public final class TheaterListFragment extends BaseBindingFragment<RecyclerRefreshBindingBase, TheaterListVM> {
    public static final Companion Companion = new Companion();
    public FollowRecommendViewModel parentViewModel;
    public long id;
    public int position;
    public TheaterListAdapter adapter;
    public TheaterListListener listener;

    public interface TheaterListListener {
        void onItemSelected(String str);

        void onJumpUrl(String str);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_theater_list;
    }

    @Override
    public final Class<TheaterListVM> getViewModelClass() {
        return TheaterListVM.class;
    }

    @Override
    public final boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public final void onArguments(Bundle bundle) {
        this.id = bundle.getLong("id");
        this.position = bundle.getInt("position");
        Intrinsics.checkNotNullExpressionValue(bundle.getString("name", ""), "bundle.getString(Constant.IntentKey.NAME, \"\")");
        // Only the first tab takes the parent's view model. requireParentFragment throws when this
        // fragment is not nested. Other positions leave parentViewModel null.
        if (this.position == 0) {
            Fragment fragment = requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
            this.parentViewModel = new ViewModelProvider(fragment).get(FollowRecommendViewModel.class);
        }
    }

    @Override
    public final void initView() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        this.adapter = new TheaterListAdapter(requireContext, viewLifecycleOwner);
        // getAdapter throws until adapter is set, so the assignment just above must stay first.
        getBinding().recyclerView.setAdapter(getAdapter());
        RecyclerView recyclerView = getBinding().recyclerView;
        Context requireContext2 = requireContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext2, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i10) {
                // Item types 0 and 1 take the full row
                int itemViewType = TheaterListFragment.this.getAdapter().getItemViewType(i10);
                // A span size of 3 must not exceed the layout manager's span count, or
                // GridLayoutManager throws. In a three-column grid the other types fill three per
                // row.
                return (itemViewType == 0 || itemViewType == 1) ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        getAdapter().listener = new TheaterListAdapter.TheaterActionListener() {
            @Override
            public void onBannerClick(TheaterBannerModel item) {
                TheaterListFragment.TheaterListListener theaterListListener;
                Intrinsics.checkNotNullParameter(item, "item");
                theaterListListener = TheaterListFragment.this.listener;
                if (theaterListListener != null) {
                    // A null jump_url throws a NullPointerException here instead of passing on to
                    // the listener.
                    String jump_url = item.getJump_url();
                    Intrinsics.checkNotNullExpressionValue(jump_url, "item.jump_url");
                    theaterListListener.onJumpUrl(jump_url);
                }
            }

            @Override
            public void onCategoryClick(TheaterCategoryModel item) {
                TheaterListFragment.TheaterListListener theaterListListener;
                Intrinsics.checkNotNullParameter(item, "item");
                theaterListListener = TheaterListFragment.this.listener;
                if (theaterListListener != null) {
                    String jump_url = item.getJump_url();
                    Intrinsics.checkNotNullExpressionValue(jump_url, "item.jump_url");
                    theaterListListener.onJumpUrl(jump_url);
                }
            }

            @Override
            public void onVideoClick(TheaterListVideoModel item) {
                TheaterListFragment.TheaterListListener theaterListListener;
                theaterListListener = TheaterListFragment.this.listener;
                if (theaterListListener != null) {
                    // vid must be non-null. The check throws before the listener is called.
                    String vid = item.getVid();
                    Intrinsics.checkNotNullExpressionValue(vid, "item.vid");
                    theaterListListener.onItemSelected(vid);
                }
            }
        };
        getBinding().stateView.setStateListener(new StateView.StateListener() {
            @Override
            public void onRetry() {
                TheaterListVM viewModel = TheaterListFragment.this.getViewModel();
                TheaterListFragment theaterListFragment = TheaterListFragment.this;
                // Retry reloads with the same id and position as the first load.
                viewModel.initVideoList(theaterListFragment.id, theaterListFragment.position);
            }

            @Override
            public void onSetNetwork() {
                NetworkUtils.openNetworkSettings(TheaterListFragment.this);
            }
        });
        getBinding().refresh.setOnRefreshListener(new EventCallback(this, 9));
        getBinding().refresh.setOnLoadMoreListener(new DispatchingListener(this, 13));
        ((TheaterListVM) getViewModel()).bannerList.observe(getViewLifecycleOwner(), new DataObserver(this, 13));
        ((TheaterListVM) getViewModel()).categoryList.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 11));
        ((TheaterListVM) getViewModel()).videoList.observe(getViewLifecycleOwner(), new ActionCallback(this, 14));
        int i10 = this.position;
        if (i10 == 0) {
            // The first tab reuses the data already loaded by the parent fragment
            MutableLiveData bannerList = ((TheaterListVM) getViewModel()).bannerList;
            FollowRecommendViewModel followRecommendViewModel = this.parentViewModel;
            // If parentViewModel is null, or any of its three values has not been set,
            // checkNotNull throws. The first tab must therefore be created only after the parent
            // has loaded banners, videos and categories.
            LiveData bannerData = followRecommendViewModel != null ? followRecommendViewModel.bannerList : null;
            Intrinsics.checkNotNull(bannerData);
            Object d = bannerData.getValue();
            Intrinsics.checkNotNull(d);
            bannerList.setValue(d);
            MutableLiveData videoList = ((TheaterListVM) getViewModel()).videoList;
            FollowRecommendViewModel followRecommendViewModel2 = this.parentViewModel;
            LiveData videoData = followRecommendViewModel2 != null ? followRecommendViewModel2.videoList : null;
            Intrinsics.checkNotNull(videoData);
            Object d2 = videoData.getValue();
            Intrinsics.checkNotNull(d2);
            videoList.setValue(d2);
            MutableLiveData categoryList = ((TheaterListVM) getViewModel()).categoryList;
            FollowRecommendViewModel followRecommendViewModel3 = this.parentViewModel;
            LiveData categoryData = followRecommendViewModel3 != null ? followRecommendViewModel3.categoryList : null;
            Intrinsics.checkNotNull(categoryData);
            Object d3 = categoryData.getValue();
            Intrinsics.checkNotNull(d3);
            categoryList.setValue(d3);
            ((TheaterListVM) getViewModel()).refreshState.setValue(RefreshState.SHOW_DATA);
            ((TheaterListVM) getViewModel()).loadState.setValue(LoadState.SUCCESS);
            return;
        }
        ((TheaterListVM) getViewModel()).initVideoList(this.id, i10);
    }

    public static final class Companion {
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initView.
     */
    public final TheaterListAdapter getAdapter() {
        TheaterListAdapter theaterListAdapter = this.adapter;
        if (theaterListAdapter != null) {
            return theaterListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof TheaterListListener) {
            this.listener = (TheaterListListener) context;
            return;
        }
        throw new RuntimeException("listener!");
    }

    @Override
    public final void onDetach() {
        // Cleared so that adapter clicks after detach skip the host callbacks.
        this.listener = null;
        super.onDetach();
    }
}
