/*
 * Shows one page of the theater pager as a three-column grid of banners, categories and videos,
 * for the block named by the id and position arguments. Clicks on grid items go to the host
 * through TheaterListListener, as a jump URL or a video id. Data flows from TheaterListVM's
 * LiveData to observers registered in initView. For position 0 that data is copied from the parent
 * fragment's FollowRecommendViewModel instead of being requested. For that reason onArguments,
 * which sets parentViewModel, must run before initView. Retry, pull to refresh and load more
 * request more data for the same id and position.
 */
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

public final class TheaterListFragment extends BaseBindingFragment<RecyclerRefreshBindingBase, TheaterListVM> {
    /**
     * Set only when position is 0. It is taken from the parent fragment's ViewModelProvider, so it
     * is the same FollowRecommendViewModel instance that the parent fragment's provider holds.
     */
    public FollowRecommendViewModel parentViewModel;
    /**
     * Bundle.getLong and getInt return 0 for a missing key. So a missing position counts as the
     * first tab and takes the parent-data path.
     */
    public long id;
    public int position;
    public TheaterListAdapter adapter;
    public TheaterListListener listener;

    public interface TheaterListListener {
        void onItemSelected(String vid);

        void onJumpUrl(String url);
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
        if (this.position == 0) {
            // requireParentFragment throws IllegalStateException when this fragment is not hosted
            // inside another fragment.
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
        // getAdapter returns the field just assigned, so its throwing path cannot be reached here.
        getBinding().recyclerView.setAdapter(getAdapter());
        RecyclerView recyclerView = getBinding().recyclerView;
        Context gridContext = requireContext();
        // Three spans make one row. With getSpanSize below, a banner or category item of type 0 or
        // 1 takes all 3 spans, while any other type takes 1, giving three videos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(gridContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item types 0 and 1 take the full row
                int itemViewType = TheaterListFragment.this.getAdapter().getItemViewType(position);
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
                    // A null jumpUrl throws a NullPointerException here instead of passing on to
                    // the listener.
                    String jumpUrl = item.getJump_url();
                    Intrinsics.checkNotNullExpressionValue(jumpUrl, "item.jump_url");
                    theaterListListener.onJumpUrl(jumpUrl);
                }
            }

            @Override
            public void onCategoryClick(TheaterCategoryModel item) {
                TheaterListFragment.TheaterListListener theaterListListener;
                Intrinsics.checkNotNullParameter(item, "item");
                theaterListListener = TheaterListFragment.this.listener;
                if (theaterListListener != null) {
                    // As with banners, a null category jumpUrl throws here before the listener is
                    // called.
                    String jumpUrl = item.getJump_url();
                    Intrinsics.checkNotNullExpressionValue(jumpUrl, "item.jump_url");
                    theaterListListener.onJumpUrl(jumpUrl);
                }
            }

            @Override
            public void onVideoClick(TheaterListVideoModel item) {
                TheaterListFragment.TheaterListListener theaterListListener;
                theaterListListener = TheaterListFragment.this.listener;
                // With no host attached, for example after onDetach, a video click is dropped. A
                // null vid throws before the listener is reached.
                if (theaterListListener != null) {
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
                // A retry always loads from id and position, even for position 0, whose first data
                // was copied from the parent.
                viewModel.initVideoList(theaterListFragment.id, theaterListFragment.position);
            }

            @Override
            public void onSetNetwork() {
                NetworkUtils.openNetworkSettings(TheaterListFragment.this);
            }
        });
        getBinding().refresh.setOnRefreshListener(new EventCallback(this, 9));
        getBinding().refresh.setOnLoadMoreListener(new DispatchingListener(this, 13));
        // These observers are registered before the values are set below, so the copied data for
        // position 0 reaches them once the view lifecycle is active.
        getViewModel().bannerList.observe(getViewLifecycleOwner(), new DataObserver(this, 13));
        getViewModel().categoryList.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 11));
        getViewModel().videoList.observe(getViewLifecycleOwner(), new ActionCallback(this, 14));
        int position = this.position;
        if (position == 0) {
            // The first tab reuses the data already loaded by the parent fragment
            MutableLiveData bannerList = getViewModel().bannerList;
            FollowRecommendViewModel bannerParent = this.parentViewModel;
            // In this branch, a missing parent view model, LiveData or value makes checkNotNull
            // throw. The parent must have loaded its lists before the first page is created.
            LiveData bannerData = bannerParent != null ? bannerParent.bannerList : null;
            Intrinsics.checkNotNull(bannerData);
            Object banners = bannerData.getValue();
            Intrinsics.checkNotNull(banners);
            // The parent's list object is passed on by reference, so both view models hold the
            // same list.
            bannerList.setValue(banners);
            MutableLiveData videoList = getViewModel().videoList;
            FollowRecommendViewModel videoParent = this.parentViewModel;
            LiveData videoData = videoParent != null ? videoParent.videoList : null;
            Intrinsics.checkNotNull(videoData);
            Object videos = videoData.getValue();
            Intrinsics.checkNotNull(videos);
            videoList.setValue(videos);
            MutableLiveData categoryList = getViewModel().categoryList;
            FollowRecommendViewModel categoryParent = this.parentViewModel;
            LiveData categoryData = categoryParent != null ? categoryParent.categoryList : null;
            Intrinsics.checkNotNull(categoryData);
            Object categories = categoryData.getValue();
            Intrinsics.checkNotNull(categories);
            categoryList.setValue(categories);
            // No request ran for this page, so the refresh and load states are set directly to
            // show data and success.
            getViewModel().refreshState.setValue(RefreshState.SHOW_DATA);
            getViewModel().loadState.setValue(LoadState.SUCCESS);
            return;
        }
        // Every other position loads its own block by id and position.
        getViewModel().initVideoList(this.id, position);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initView has created the
     * adapter.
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
        // Any host that does not implement TheaterListListener makes attach fail with a
        // RuntimeException.
        if (context instanceof TheaterListListener) {
            this.listener = (TheaterListListener) context;
            return;
        }
        throw new RuntimeException("listener!");
    }

    @Override
    public final void onDetach() {
        // After detach, the banner, category and video callbacks find null and skip the host.
        this.listener = null;
        super.onDetach();
    }
}
