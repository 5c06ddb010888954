/*
 * Builds a tabbed page whose tabs come from TheaterTabAdapter inside a CommonNavigator on a
 * MagicIndicator, and whose pages come from TheaterBlockPagerAdapter in a ViewPager2. Tab and
 * pager stay in step in both directions: a tab tap sets the pager's current item, and the pager's
 * page callbacks feed the indicator through MagicIndicatorPageListener. The first load launches
 * InitTheaterCoroutine in the view model's scope. The state view's retry launches the same
 * coroutine, and so does a return from network settings while the error view is up and the network
 * is connected. The host context must implement TheaterHostListener.
 */
package app.follow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;


import com.zaltadex.app.R;
import com.zaltadex.app.net.responseBean.UserInfoRspBean;
import com.zaltadex.app.view.StateView;


import kotlin.jvm.internal.Intrinsics;

import app.player.ActionCallback;

import org.greenrobot.eventbus.Subscribe;

import util.NetworkUtils;

import java.util.Objects;

import app.viewmodel.FollowRecommendViewModel;
import app.viewmodel.InitTheaterCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import adapter.TheaterBlockPagerAdapter;
import adapter.TheaterTabAdapter;

import app.databinding.FollowPagerBindingBase;

public final class TheaterFragment extends BaseBindingFragment<FollowPagerBindingBase, FollowRecommendViewModel> {
    /**
     * Both adapters are created at the start of initView. The nested null checks there read them
     * again and throw UninitializedPropertyAccessException if either is null.
     */
    public TheaterTabAdapter navigatorAdapter;
    public TheaterBlockPagerAdapter fragmentAdapter;
    public TheaterHostListener listener;

    public interface TheaterHostListener {
    }

    @Override
    public final void initView() {
        this.fragmentAdapter = new TheaterBlockPagerAdapter(this);
        this.navigatorAdapter = new TheaterTabAdapter();
        CommonNavigator indicatorNavigator = new CommonNavigator(getContext());
        TheaterTabAdapter theaterTabAdapter = this.navigatorAdapter;
        if (theaterTabAdapter != null) {
            // Tap to page is handled here. Page to tab goes through the page callback registered
            // below.
            theaterTabAdapter.listener = new TheaterTabAdapter.TabSelectListener() {
                @Override
                public void onTabSelected(int index) {
                    TheaterFragment.this.getBinding().viewPager.setCurrentItem(index);
                }
            };
            // blockList is observed with the fragment itself as lifecycle owner, so the observer
            // is removed only when the fragment is destroyed, not when its view is.
            getViewModel().blockList.observe(this, new ActionCallback(this, 13));
            TheaterTabAdapter tabAdapter = this.navigatorAdapter;
            if (tabAdapter != null) {
                indicatorNavigator.setAdapter(tabAdapter);
                // The navigator is placed on the indicator before the page callback is registered.
                // Pager events that arrive while the indicator has no navigator are dropped by
                // MagicIndicatorPageListener.
                getBinding().magicIndicator.setNavigator(indicatorNavigator);
                MagicIndicator magicIndicator = getBinding().magicIndicator;
                Intrinsics.checkNotNullExpressionValue(magicIndicator, "binding.magicIndicator");
                ViewPager2 viewPager = getBinding().viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
                viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator));
                ViewPager2 pager = getBinding().viewPager;
                TheaterBlockPagerAdapter theaterBlockPagerAdapter = this.fragmentAdapter;
                if (theaterBlockPagerAdapter != null) {
                    pager.setAdapter(theaterBlockPagerAdapter);
                    getBinding().stateView.setStateListener(new StateView.StateListener() {
                        @Override
                        public void onSetNetwork() {
                            NetworkUtils.openNetworkSettings(TheaterFragment.this);
                        }

                        @Override
                        public void onRetry() {
                            FollowRecommendViewModel viewModel = TheaterFragment.this.getViewModel();
                            // A retry reruns the same coroutine as the first load, so the whole
                            // page data is requested again.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTheaterCoroutine(viewModel));
                        }
                    });
                    FollowRecommendViewModel viewModel = getViewModel();
                    // The first load starts only after every observer and listener above is in
                    // place, so its results and error states reach them.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTheaterCoroutine(viewModel));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigatorAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigatorAdapter");
        throw null;
    }

    @Override
    public final Class<FollowRecommendViewModel> getViewModelClass() {
        return FollowRecommendViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_theater;
    }

    @Override
    public final boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        StateView stateView = getBinding().stateView;
        // Fails early if the binding holds no state view, before its fields are read.
        Objects.requireNonNull(stateView);
        // Back from the network settings: retry if the error view is shown and the network is up
        if (NetworkUtils.REQUEST_NETWORK_SETTINGS == requestCode && stateView.stateListener != null) {
            View errorView = stateView.errorView;
            // A visibility of 0 is View.VISIBLE. An invisible or gone error view, or no
            // connection, skips the retry.
            if (errorView != null && errorView.getVisibility() == 0 && NetworkUtils.isConnected()) {
                stateView.stateListener.onRetry();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any host that does not implement TheaterHostListener makes attach fail with a
        // RuntimeException.
        if (context instanceof TheaterHostListener) {
            this.listener = (TheaterHostListener) context;
            return;
        }
        throw new RuntimeException("listener!");
    }

    @Override
    public final void onDetach() {
        // Only the super call runs here, so listener keeps the attached context after detach.
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleUserInfoEvent(UserInfoRspBean event) {
    }
}
