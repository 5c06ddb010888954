/*
 * Serves both pull-to-refresh on srRefresh and the historyList observer. onRefresh publishes
 * ON_REFRESH, which RefreshListener renders, then starts FollowRefreshCoroutine in the view
 * model's scope. onChanged maps the first three history entries onto three fixed slots, each with
 * its own click listener, and shows tvMoreHistory only when a fourth entry exists.
 */
package app.follow;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean;

import java.util.List;

import adapter.DispatchClickListener;
import app.binding.adapter.ViewExtensions;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;
import app.playvideo.listener.ItemClickListener;
import app.playvideo.listener.ViewClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.viewmodel.FollowRefreshCoroutine;
import app.viewmodel.FollowViewModel;

public final class HistoryRefreshListener implements OnRefreshListener, Observer {
public final FollowFragment owner;

public HistoryRefreshListener(FollowFragment owner) {
    this.owner = owner;
}

@Override
public final void onRefresh(RefreshLayout refreshLayout) {
    FollowFragment fragment = this.owner;
    FollowViewModel viewModel = fragment.getViewModel();
    // setValue delivers synchronously, so observers see the refresh state before the coroutine is
    // launched.
    viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
    // viewModelScope cancels the coroutine when the view model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowRefreshCoroutine(viewModel));
}

@Override
public final void onChanged(Object item) {
    FollowFragment fragment = this.owner;
    List histories = (List) item;
    // Each entry is wrapped in a holder that the slot's click listener receives; a holder left
    // unfilled stays null and marks its slot empty.
    Ref.ObjectRef topItem = new Ref.ObjectRef();
    Ref.ObjectRef middleItem = new Ref.ObjectRef();
    Ref.ObjectRef bottomItem = new Ref.ObjectRef();
    if (histories.size() > 0) {
        topItem.element = histories.get(0);
    }
    if (histories.size() > 1) {
        middleItem.element = histories.get(1);
    }
    if (histories.size() > 2) {
        bottomItem.element = histories.get(2);
    }
    // Example: five entries fill all three slots and show tvMoreHistory; exactly three entries
    // hide it.
    if (histories.size() > 3) {
        fragment.getBinding().tvMoreHistory.setVisibility(View.VISIBLE);
    } else {
        fragment.getBinding().tvMoreHistory.setVisibility(View.GONE);
    }
    // Type 1 forwards the click to the host listener's openRecord.
    fragment.getBinding().tvMoreHistory.setOnClickListener(new FollowClickListener(fragment, 1));
    // The first slot is empty only when the list is empty, so only then is rlNoHistory shown;
    // INVISIBLE keeps the slot's space in the layout.
    if (topItem.element != null) {
        fragment.getBinding().rlHistory1.setVisibility(View.VISIBLE);
        // Only the name and thumbnail of each entry are shown.
        fragment.getBinding().tvHistory1.setText(((VideoHistoryRspBean.Data.ListBean) topItem.element).getName());
        ImageView imageView = fragment.getBinding().ivHistory1;
        ViewExtensions.loadRoundedImage(imageView, ((VideoHistoryRspBean.Data.ListBean) topItem.element).getThumb(), 8);
        fragment.getBinding().rlNoHistory.setVisibility(View.GONE);
        fragment.getBinding().rlHistory1.setOnClickListener(new DispatchClickListener(fragment, topItem, 3));
    } else {
        fragment.getBinding().rlHistory1.setVisibility(View.INVISIBLE);
        fragment.getBinding().rlNoHistory.setVisibility(View.VISIBLE);
        // The empty-slot listeners do nothing and replace the handler bound to an earlier item.
        fragment.getBinding().rlHistory1.setOnClickListener(PayClickListener.EMPTY_CLICK);
    }
    if (middleItem.element != null) {
        fragment.getBinding().rlHistory2.setVisibility(View.VISIBLE);
        fragment.getBinding().tvHistory2.setText(((VideoHistoryRspBean.Data.ListBean) middleItem.element).getName());
        ImageView imageView = fragment.getBinding().ivHistory2;
        ViewExtensions.loadRoundedImage(imageView, ((VideoHistoryRspBean.Data.ListBean) middleItem.element).getThumb(), 8);
        fragment.getBinding().rlHistory2.setOnClickListener(new ViewClickListener(fragment, middleItem, 2));
    } else {
        fragment.getBinding().rlHistory2.setVisibility(View.INVISIBLE);
        fragment.getBinding().rlHistory2.setOnClickListener(CoverClickListener.EMPTY_CLICK);
    }
    // Example: with two entries this holder is null, so the code below hides slot three and gives
    // it the no-op listener.
    if (bottomItem.element != null) {
        fragment.getBinding().rlHistory3.setVisibility(View.VISIBLE);
        fragment.getBinding().tvHistory3.setText(((VideoHistoryRspBean.Data.ListBean) bottomItem.element).getName());
        ImageView imageView = fragment.getBinding().ivHistory3;
        ViewExtensions.loadRoundedImage(imageView, ((VideoHistoryRspBean.Data.ListBean) bottomItem.element).getThumb(), 8);
        fragment.getBinding().rlHistory3.setOnClickListener(new ItemClickListener(fragment, bottomItem, 4));
        // Returning skips the empty-slot handling below.
        return;
    }
    fragment.getBinding().rlHistory3.setOnClickListener(NoOpClickListener.INSTANCE);
    fragment.getBinding().rlHistory3.setVisibility(View.INVISIBLE);
}
}
