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
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.PlayerUpdate;

import scope.CoroutineScopes;

import events.Consumer;
import events.ListenerSet;

import app.follow.TheaterListFragment;

import com.zaltadex.app.activity.BaseActivity;
import com.zaltadex.app.activity.ChargeListActivity;
import com.zaltadex.app.activity.ConsumeListActivity;
import com.zaltadex.app.activity.LikeListActivity;
import com.zaltadex.app.activity.VideoCategoryListActivity;
import com.zaltadex.app.activity.VideoHistoryActivity;
import com.zaltadex.app.model.RefreshState;

import coroutine.CoroutineLauncher;

import app.player.MediaConstants;

import playback.PlaybackCallback;

import session.SessionEventListener;

import viewcompat.ContentInfoCompat;
import viewcompat.ViewCompat;

import java.util.List;

import adapter.CategoryVideoAdapter;
import adapter.ConsumeAdapter;

import app.viewmodel.ChargeListViewModel;
import app.viewmodel.ChargeRefreshCoroutine;
import app.viewmodel.LikeListRefreshJob;
import app.viewmodel.LikeListViewModel;
import app.viewmodel.LoadMoreHistoryJob;
import app.viewmodel.LoadMoreVideoListCoroutine;
import viewmodel.TheaterListVM;
import app.viewmodel.VideoHistoryViewModel;

import refresh.RefreshLayout;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * One class serves many callback interfaces. type picks the branch a shared method runs, and
 * target is cast to match that branch, so a type paired with the wrong target class throws
 * ClassCastException.
 */
public final class DispatchingListener implements OnCommitContentListener, ListenerSet.Event, ListenerSet.FlagsEvent, Consumer, OnRefreshListener, Observer, FollowOptionDialog.FollowOptionListener, OnLoadMoreListener, PayDialog.PayCallback, EventListener.Factory {
   public final int type;
   public final Object target;

   /**
    * Delivers content committed by the IME to the target view. Returns true only when the view
    * consumes all of it. With flag 1 on API 25+, a failed permission request returns false before
    * any content reaches the view.
    */
   public final boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
      View view = (View) this.target;
      int sdkInt = Build.VERSION.SDK_INT;
      boolean committed = false;
      // flag 1: the IME asks for read permission on the content URI
      if (sdkInt >= 25 && (flags & 1) != 0) {
         try {
            inputContentInfo.impl.requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return committed;
         }
         InputContentInfo info = (InputContentInfo) inputContentInfo.impl.getInfo();
         // The caller's bundle is copied, not changed. A null opts gets a fresh bundle so the
         // platform info can always be attached.
         if (opts == null) {
            opts = new Bundle();
         } else {
            opts = new Bundle(opts);
         }
         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
      }
      ClipData clip = new ClipData(inputContentInfo.impl.getDescription(), new ClipData.Item(inputContentInfo.impl.getContentUri()));
      ContentInfoCompat.BuilderCompat builder;
      // source 2: the content comes from an input method
      if (sdkInt >= 31) {
         builder = new ContentInfoCompat.Api31Builder(clip, 2);
      } else {
         builder = new ContentInfoCompat.LegacyBuilder(clip, 2);
      }
      builder.setLinkUri(inputContentInfo.impl.getLinkUri());
      builder.setExtras(opts);
      // a null remainder means the view consumed all of the content
      if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
         committed = true;
      }
      return committed;
   }

   @Override
   public final void onLoadMore(RefreshLayout refreshLayout) {
      // Type 11 loads more watch history. Every other type is treated as the theater list, which
      // also needs the fragment's listId.
      switch (type) {
         case 11: {
            BaseActivity activity = (VideoHistoryActivity) this.target;
            VideoHistoryViewModel viewModel = (VideoHistoryViewModel) activity.getViewModel();
            viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
            CoroutineLauncher.launch(CoroutineScopes.viewModelScope(viewModel), null, new LoadMoreHistoryJob(viewModel, null), 3);
            return;
         }
         default: {
            TheaterListFragment fragment = (TheaterListFragment) this.target;
            TheaterListVM viewModel = fragment.getViewModel();
            long listId = fragment.listId;
            // The state is set before the job is launched, so observers see load-more before any
            // data arrives.
            viewModel.refreshState.setValue(RefreshState.ON_LOAD_MORE);
            CoroutineLauncher.launch(CoroutineScopes.viewModelScope(viewModel), null, new LoadMoreVideoListCoroutine(viewModel, listId, null), 3);
            return;
         }
      }
   }

   @Override
   public final void onRefresh(RefreshLayout refreshLayout) {
      // Type 6 refreshes the charge list. Every other type is treated as the like list.
      switch (type) {
         case 6: {
            BaseActivity activity = (ChargeListActivity) this.target;
            ChargeListViewModel viewModel = (ChargeListViewModel) activity.getViewModel();
            viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
            CoroutineLauncher.launch(CoroutineScopes.viewModelScope(viewModel), null, new ChargeRefreshCoroutine(viewModel, null), 3);
            return;
         }
         default: {
            BaseActivity activity = (LikeListActivity) this.target;
            LikeListViewModel viewModel = (LikeListViewModel) activity.getViewModel();
            viewModel.refreshState.setValue(RefreshState.ON_REFRESH);
            // A pull-to-refresh restarts the like list at page 1. The charge branch resets no page
            // here.
            viewModel.page = 1;
            CoroutineLauncher.launch(CoroutineScopes.viewModelScope(viewModel), null, new LikeListRefreshJob(viewModel, null), 3);
            return;
         }
      }
   }

   @Override
   public final void onChanged(Object obj) {
      // The adapter's whole list is replaced and fully redrawn, with no item diffing. Type 7 is
      // the consume list and any other type the category list.
      switch (type) {
         case 7: {
            ConsumeListActivity activity = (ConsumeListActivity) this.target;
            List list = (List) obj;
            ConsumeAdapter adapter = activity.adapter;
            adapter.items = list;
            adapter.notifyDataSetChanged();
            return;
         }
         default: {
            VideoCategoryListActivity activity = (VideoCategoryListActivity) this.target;
            List list = (List) obj;
            CategoryVideoAdapter adapter = activity.adapter;
            adapter.items = list;
            adapter.notifyDataSetChanged();
            return;
         }
      }
   }

   @Override
   public final void accept(Object obj) {
      ((SessionEventListener.EventDispatcher) obj).dispatchError((Exception) this.target);
   }

   @Override
   public final void invoke(Object obj, FlagSet flags) {
      MediaConstants mediaConstants = (MediaConstants) this.target;
      Player.Listener listener = (Player.Listener) obj;
      Player player = mediaConstants.player;
      // The raw flags reach the listener wrapped as Player.Events.
      listener.onEvents(new Player.Events(flags));
   }

   @Override
   public final void invoke(Object obj) {
      // Type 1 forwards a player update and type 3 forwards metadata. Any other type fires a bare
      // PlaybackCallback event and ignores target.
      switch (type) {
         case 1: {
            PlayerUpdate update = (PlayerUpdate) this.target;
            Player.Listener listener = (Player.Listener) obj;
            listener.onPlayerUpdate(update);
            return;
         }
         case 3: {
            Player.Listener listener = (Player.Listener) obj;
            listener.onMetadata((Metadata) this.target);
            return;
         }
         default:
            ((PlaybackCallback) obj).onEvent();
            return;
      }
   }

   @Override
   public final EventListener create(Call call) {
      // Every call gets the same listener instance held in target, whatever the Call.
      EventListener eventListener = (EventListener) this.target;
      return eventListener;
   }

   /**
    * Arguments come as target, then type, the reverse of the field order.
    */
   public DispatchingListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }
}
