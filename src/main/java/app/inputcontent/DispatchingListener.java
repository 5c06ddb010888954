/*
 * Routes pull-to-refresh, load-more and LiveData callbacks to one of several screens, choosing the
 * screen by the integer type given at construction. Each callback switches on type, casts target
 * to the class that branch expects and acts on that screen's view model or adapter. Refresh and
 * load-more branches first set the view model's refreshState and then either call a refresh method
 * or launch a coroutine job in the view model's scope. Data-change branches replace the adapter's
 * backing list and redraw it.
 */
package app.inputcontent;

import app.dialog.FollowOptionDialog;
import app.dialog.PayDialog;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;

import app.follow.TheaterListFragment;

import com.zaltadex.app.activity.BaseActivity;
import com.zaltadex.app.activity.ChargeListActivity;
import com.zaltadex.app.activity.ConsumeListActivity;
import com.zaltadex.app.activity.LikeListActivity;
import com.zaltadex.app.activity.VideoCategoryListActivity;
import com.zaltadex.app.activity.VideoHistoryActivity;
import com.zaltadex.app.model.RefreshState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import adapter.CategoryVideoAdapter;
import adapter.ConsumeAdapter;

import app.viewmodel.ChargeListViewModel;
import app.viewmodel.LikeListRefreshJob;
import app.viewmodel.LikeListViewModel;
import app.viewmodel.LoadMoreHistoryJob;
import app.viewmodel.LoadMoreVideoListCoroutine;
import app.viewmodel.TheaterListVM;
import app.viewmodel.VideoHistoryViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.Call;
import okhttp3.EventListener;

public final class DispatchingListener implements OnRefreshListener, Observer, FollowOptionDialog.FollowOptionListener, OnLoadMoreListener, PayDialog.PayCallback {
   /**
    * Selects the branch in every callback; each method checks a different value and sends all
    * other values to its default branch.
    */
   public final int type;
   /**
    * Must be an instance of the class the matching branch casts to, or the callback throws
    * ClassCastException.
    */
   public final Object target;

   @Override
   public final void onLoadMore(RefreshLayout refreshLayout) {
      // Type 11 loads more watch history; any other type, for example 6, goes to the theater list
      // fragment branch.
      switch (type) {
         case 11: {
            BaseActivity activity = (VideoHistoryActivity) this.target;
            VideoHistoryViewModel viewModel = (VideoHistoryViewModel) activity.getViewModel();
            // The load-more state is set before the job is launched, so it is already in place
            // when the coroutine starts.
            viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreHistoryJob(viewModel));
            return;
         }
         default: {
            TheaterListFragment fragment = (TheaterListFragment) this.target;
            TheaterListVM viewModel = fragment.getViewModel();
            // The list id is read when the callback fires and passed into the coroutine, which
            // then uses that value.
            long listId = fragment.id;
            viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreVideoListCoroutine(viewModel, listId));
            return;
         }
      }
   }

   @Override
   public final void onRefresh(RefreshLayout refreshLayout) {
      // Type 6 refreshes the charge list through the view model's own method; every other type
      // resets and reloads the like list.
      switch (type) {
         case 6: {
            BaseActivity activity = (ChargeListActivity) this.target;
            ChargeListViewModel viewModel = (ChargeListViewModel) activity.getViewModel();
            viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
            viewModel.refreshData();
            return;
         }
         default: {
            BaseActivity activity = (LikeListActivity) this.target;
            LikeListViewModel viewModel = (LikeListViewModel) activity.getViewModel();
            viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
            // The page counter is reset to 1 before the job launches, so the reload starts from
            // the first page.
            viewModel.page = 1;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeListRefreshJob(viewModel));
            return;
         }
      }
   }

   @Override
   public final void onChanged(Object obj) {
      // Type 7 feeds the consume list; any other type feeds the video category list. In both
      // branches obj must be a List.
      switch (type) {
         case 7: {
            ConsumeListActivity activity = (ConsumeListActivity) this.target;
            List list = (List) obj;
            ConsumeAdapter adapter = activity.adapter;
            // The adapter's list reference is replaced, not copied, and notifyDataSetChanged then
            // redraws every row.
            adapter.items = list;
            adapter.notifyDataSetChanged();
            return;
         }
         default: {
            VideoCategoryListActivity activity = (VideoCategoryListActivity) this.target;
            List list = (List) obj;
            CategoryVideoAdapter adapter = activity.adapter;
            adapter.videos = list;
            adapter.notifyDataSetChanged();
            return;
         }
      }
   }

   /**
    * The order is target first, then type.
    */
   public DispatchingListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }
}
