/*
 * Fragment showing sign-in rewards, recent history and a recommended list, all fed from
 * FollowViewModel LiveData through observer classes created in initView. The host Context must
 * implement FollowListener, which receives record and item-selection requests and is cleared on
 * detach. initFollowData loads everything on init, on retry and on a user change, while
 * updateSignAndRecord is called on each unhide and on resume while shown.
 */
package app.follow;

import android.content.Context;
import android.view.View;

import util.NetworkUtils;
import com.zaltadex.app.R;
import com.zaltadex.app.view.StateView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.RecommendAdapter;
import app.databinding.MainPageBinding;
import app.dialog.SignGoldDialog;
import event.UserChangeEvent;
import app.player.ActionCallback;
import app.textinput.ContactClickListener;
import app.viewmodel.FollowViewModel;

public final class FollowFragment extends BaseBindingFragment<MainPageBinding, FollowViewModel> {
public static final Companion COMPANION = new Companion();
public FollowListener listener;
public RecommendAdapter adapter;
public SignGoldDialog goldDialog;
/**
 * The top history slot (adapter.DispatchClickListener type 3) opens the player through it.
 */
public OnHistoryClickListener historyClickListener;

@Override
public final void initView() {

    Context requireContext = requireContext();
    adapter = new RecommendAdapter(requireContext);
    adapter.listener = new ActionCallback(this, 11);
    historyClickListener = new OnHistoryClickListener() {
        @Override
        public void onHistoryClick(String vid) {
            // The listener is read at click time, so clicks after detach are ignored.
            if (listener != null) {
                listener.onItemSelected(vid);
            }
        }
    };
    MainPageBinding mainPageBinding = getBinding();
    mainPageBinding.setHomeData(adapter);
    // Observers use the view lifecycle, so they stop with the view and are registered again by the
    // next initView.
    getViewModel().videoList.observe(getViewLifecycleOwner(), new SignInitObserver(this, 0));
    // Pull-to-refresh on srRefresh and load-more on srLoadMore belong to separate layouts, each
    // with its own listener object.
    getBinding().srRefresh.setOnRefreshListener(new HistoryRefreshListener(this));
    getBinding().srLoadMore.setOnLoadMoreListener(new RefreshListener(this));

    // Starts selected so the sign panel is expanded on first display.
    getBinding().signArrows.setSelected(true);
    updateArrowState();
    getBinding().signArrows.setOnClickListener(new FollowClickListener(this, 0));

    getBinding().stateView.setStateListener(new StateView.StateListener() {
        @Override
        public final void onRetry() {
            getViewModel().initFollowData();
        }

        @Override
        public final void onSetNetwork() {
            NetworkUtils.openNetworkSettings(FollowFragment.this);
        }
    });
    getBinding().tvSignDays.setOnClickListener(new ContactClickListener(this, 11));
    getViewModel().signInfo.observe(getViewLifecycleOwner(), new SignInitObserver(this, 1));
    getViewModel().historyList.observe(getViewLifecycleOwner(), new HistoryRefreshListener(this));
    getViewModel().refreshState.observe(getViewLifecycleOwner(), new RefreshListener(this));
    getViewModel().initFollowData();
}

/**
 * 根据箭头的选中状态切换图标与内容的显示
 */
public final void updateArrowState() {
    View view;
    // Both branches use tvSignRemind; only the icon differs. When selected, tvSignRemind and llSignInfo are
    // VISIBLE; otherwise they are GONE.
    if (this.getBinding().signArrows.isSelected()) {
        this.getBinding().signArrows.setImageResource(R.mipmap.arrow_bottom);
        view = this.getBinding().tvSignRemind;
    } else {
        this.getBinding().signArrows.setImageResource(R.mipmap.arrow_top);
        view = this.getBinding().tvSignRemind;
    }
    boolean selected = this.getBinding().signArrows.isSelected();
    int visibility = !selected ? View.GONE : View.VISIBLE;
    view.setVisibility(visibility);
    this.getBinding().llSignInfo.setVisibility(visibility);
}

@Override
public final Class<FollowViewModel> getViewModelClass() {
    return FollowViewModel.class;
}

@Override
public final void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement FollowListener; otherwise attaching throws.
    if (context instanceof FollowFragment.FollowListener) {
        this.listener = (FollowFragment.FollowListener) context;
    } else {
        throw new RuntimeException("listener!");
    }
}

@Override
public final boolean isEventBusEnabled() {
    // true makes the base class register this fragment with EventBus in onAttach, which delivers
    // UserChangeEvent to handleUserChangeEvent on the main thread.
    return true;
}

@Override
public final void onDetach() {
    // Cleared before the base unregisters from EventBus; the click handlers check it for null.
    this.listener = null;
    super.onDetach();
}

@Override
public final void onVisibilityChanged(final boolean firstCallback) {
    super.onVisibilityChanged(firstCallback);
    // The first callback comes right after initView, which has just called initFollowData, so only
    // later unhides refresh.
    if (!firstCallback) {
        getViewModel().updateSignAndRecord();
    }
}

@Override
public final void onResume() {
    super.onResume();
    // On the first resume, the base init has already set isShown through
    // onVisibilityChanged(true), so this call follows initFollowData; a hidden fragment has
    // isShown false and skips it.
    if (isShown) {
        //从后台切换到前台时

        getViewModel().updateSignAndRecord();
    }
}

@Subscribe(
        threadMode = ThreadMode.MAIN
)
public final void handleUserChangeEvent(UserChangeEvent event) {
    // Before the first init there is no view model yet; init loads the new user's data itself.
    if (getViewModel() != null) {
        getViewModel().initFollowData();
    }
}

@Override
public final int getLayoutId() {
    return R.layout.fragment_follow;
}

public interface OnHistoryClickListener {
    void onHistoryClick(String vid);
}

public interface FollowListener {
    void openRecord();

    void onItemSelected(String vid);
}

public static final class Companion {
}

}
