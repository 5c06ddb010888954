/*
 * Routes callbacks from refresh layouts, lifecycle observers and the video history adapter into
 * one object whose int type picks the receiving screen. In onChanged, type 6 feeds a like list, 7
 * redraws the video player's list, 9 shows or hides a fragment's loading dialog, 10 fills the
 * account panel, and any other value updates the theater category list. onRefresh and onLoadMore
 * ignore type and assume a follow-list or charge-list activity respectively. Each of them sets the
 * view model's refresh state before starting the load.
 */
package app.common;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;
import com.zaltadex.app.activity.BaseActivity;
import com.zaltadex.app.activity.ChargeListActivity;
import com.zaltadex.app.activity.FollowListActivity;
import com.zaltadex.app.activity.LikeListActivity;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.AccountModel;
import com.zaltadex.app.model.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.follow.BaseBindingFragment;
import app.follow.MineFragment;
import app.follow.TheaterListFragment;
import app.dialog.PayDialog;
import app.dialog.LoadingDialog;
import app.viewmodel.ChargeListViewModel;
import app.viewmodel.FollowListVM;
import app.viewmodel.RefreshFollowListCoroutine;
import app.databinding.MineBindingBase;

import adapter.LikeAdapter;
import adapter.TheaterListAdapter;
import adapter.VideoHistoryAdapter;

import java.util.List;

// One listener object shared by several owners; "type" selects which callback body runs.
public final class CallbackDispatcher implements OnRefreshListener, OnLoadMoreListener, Observer, VideoHistoryAdapter.HistoryListener {

    /**
     * Set once at construction; any value other than 6, 7, 9 or 10 falls through to the
     * theater-list branch in onChanged.
     */
    public final int type;
    /**
     * Cast to a different screen type in each branch, so a target that does not match its type
     * throws ClassCastException only when the callback fires.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 6: {
                LikeListActivity activity = (LikeListActivity) this.target;
                List list = (List) value;
                LikeAdapter adapter = activity.adapter;
                // The adapter takes the emitted list object itself as its items, then redraws
                // every row; an empty list clears the view.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                PlayVideoActivity activity = (PlayVideoActivity) this.target;
                RecyclerView.Adapter adapter = activity.adapter;
                // The emitted value is ignored here; any change just forces a full redraw of the
                // player's adapter.
                adapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                BaseBindingFragment fragment = (BaseBindingFragment) this.target;
                Boolean loading = (Boolean) value;
                // True shows the dialog and false dismisses it; a null Boolean would throw
                // NullPointerException on unboxing.
                if (loading) {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    // With a null text view the text is not set directly, but the same message is
                    // still stored in the message field before show().
                    if (loadingDialog.tvLoading != null) {
                        if (!TextUtils.isEmpty("\u6b63\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e")) {
                            loadingDialog.tvLoading.setText("\u6b63\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e");
                        } else {
                            loadingDialog.tvLoading.setVisibility(8);
                        }
                    }
                    loadingDialog.message = "\u6b63\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e";
                    loadingDialog.show();
                } else {
                    Dialog loadingDialog = fragment.loadingDialog;
                    loadingDialog.dismiss();
                }
                return;
            }
            case 10: {
                MineFragment fragment = (MineFragment) this.target;
                AccountModel model = (AccountModel) value;
                ImageView avatarView;
                int iconRes;
                // Both branches set the nickname the same way; login state only chooses which
                // avatar icon is drawn.
                if (model.isLogin()) {
                    fragment.getBinding().tvName.setText(model.getNickname());
                    avatarView = fragment.getBinding().imgHead;
                    iconRes = R.mipmap.user_login;
                } else {
                    fragment.getBinding().tvName.setText(model.getNickname());
                    avatarView = fragment.getBinding().imgHead;
                    iconRes = R.mipmap.user_unlogin;
                }
                avatarView.setImageResource(iconRes);
                // Labels are built by plain concatenation, so a user id of 42 shows as ID:42 and a
                // gold value of 250 is followed directly by the fixed suffix.
                fragment.getBinding().tvId.setText("ID:" + model.getUser_id());
                fragment.getBinding().tvGold.setText(model.getGold() + "K\u5e01\uff081\u5143=100k\u5e01\uff09");
                PayDialog chargeStepDialog = fragment.chargeStepDialog;
                // Runs after the panel is updated so the charge dialog's gold display is refreshed
                // from the same change.
                chargeStepDialog.refreshGold();
                return;
            }
            default: {
                // Catch-all case: a target that is not a TheaterListFragment fails here, and the
                // emitted list replaces the adapter's categories before a full redraw.
                TheaterListFragment fragment = (TheaterListFragment) this.target;
                List list = (List) value;
                TheaterListAdapter adapter = fragment.getAdapter();
                adapter.categories = list;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * This ignores type; the target must be a ChargeListActivity. The refresh state is set before
     * the coroutine is started, so observers see ON_LOAD_MORE first.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        BaseActivity activity = (ChargeListActivity) this.target;
        ChargeListViewModel viewModel = (ChargeListViewModel) activity.getViewModel();
        viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
        viewModel.loadMoreData();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Ignores type; the target must be a FollowListActivity whose view model is a
        // FollowListVM.
        BaseActivity activity = (FollowListActivity) this.target;
        FollowListVM viewModel = (FollowListVM) activity.getViewModel();
        // The state is set first so observers see ON_REFRESH before the coroutine runs; launched
        // in viewModelScope, the refresh is cancelled when the view model is cleared.
        viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshFollowListCoroutine(viewModel));
    }
}
