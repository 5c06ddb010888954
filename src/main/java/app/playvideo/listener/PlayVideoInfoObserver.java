/*
 * One LiveData observer with two uses, chosen by kind. Kind 0 receives a VideoInfoModel, hands it
 * to the adapter, and hides the rewind button and time text when the video is flagged as rack. Any
 * other kind receives a Boolean readiness flag. The first time that flag is true, it picks the
 * starting episode, scrolls to it and plays it, preloads its neighbours, and requests the next
 * page if it is the last loaded one. It then launches AutoPlayCoroutine in the activity's
 * lifecycle scope. Both branches need the activity's adapter already set, and kind 0 also needs
 * playBinding.
 */
package app.playvideo.listener;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import adapter.DramaVideoAdapter;
import app.databinding.StatefulListPageBaseBinding;
import app.databinding.VideoPlayerBinding;
import app.viewmodel.PlayVideoVM;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.model.VideoInfoModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlayVideoInfoObserver implements Observer {

    /**
     * 0 selects the video-info branch and every other value the readiness branch. The observed
     * LiveData must carry the matching type, or the cast throws ClassCastException.
     */
    public final int kind;
    public final PlayVideoActivity activity;

    public PlayVideoInfoObserver(PlayVideoActivity playVideoActivity, int kind) {
        this.kind = kind;
        this.activity = playVideoActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                PlayVideoActivity playVideoActivity = activity;
                VideoInfoModel videoInfoModel = (VideoInfoModel) value;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");

                DramaVideoAdapter dramaVideoAdapter = playVideoActivity.adapter;
                if (dramaVideoAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(videoInfoModel, "it");
                    dramaVideoAdapter.videoInfo = videoInfoModel;
                    VideoPlayerBinding videoPlayerBinding = playVideoActivity.playBinding;
                    if (videoPlayerBinding != null) {
                        // 8 and 0 are View.GONE and View.VISIBLE, so a later non-rack value shows
                        // both views again.
                        int rackVisibility = videoInfoModel.isIs_rack() ? 8 : 0;
                        videoPlayerBinding.rewindButton.setVisibility(rackVisibility);
                        videoPlayerBinding.timeText.setVisibility(rackVisibility);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            default: {
                PlayVideoActivity readyActivity = activity;
                Boolean ready = (Boolean) value;
                Intrinsics.checkNotNullParameter(readyActivity, "this$0");

                Intrinsics.checkNotNullExpressionValue(ready, "it");
                // initialPositionSet makes the start sequence run once. False values, and any true
                // value while the flag stays set, change nothing.
                if (ready.booleanValue() && !readyActivity.initialPositionSet) {
                    readyActivity.initialPositionSet = true;
                    DramaVideoAdapter listAdapter = readyActivity.adapter;
                    if (listAdapter != null) {
                        String dramaNum = readyActivity.getViewModel().currentDramaNum.getValue();
                        if (dramaNum == null) {
                            dramaNum = "";
                        }
                        // Find the episode matching the current drama number; defaults to the first one.
                        int startIndex = 0;
                        Iterator<DramaVideoModel> it = listAdapter.dramaList.iterator();
                        int index = 0;
                        while (true) {
                            if (it.hasNext()) {
                                // Example: drama numbers "1", "2", "3" with a current number of
                                // "3" stop the loop at index 2. If numbers repeat, the first match
                                // wins.
                                if (Intrinsics.areEqual(it.next().getDramaNum(), dramaNum)) {
                                    startIndex = index;
                                    break;
                                }
                                index++;
                            } else {
                                break;
                            }
                        }
                        // This mirrors the episode-list selection: scroll, play, preload
                        // startIndex - 1 and startIndex + 1 where they exist, and fetch the next
                        // page at the last index. Example: with 3 episodes and startIndex 2, index
                        // 1 is preloaded and loadNextPage is called.
                        readyActivity.getBinding().recyclerView.scrollToPosition(startIndex);
                        readyActivity.playAt(startIndex);
                        if (startIndex > 0) {
                            readyActivity.getViewModel().preloadVideoByPosition(readyActivity.videoId, startIndex - 1);
                        }
                        DramaVideoAdapter preloadAdapter = readyActivity.adapter;
                        if (preloadAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else if (startIndex < preloadAdapter.dramaList.size() - 1) {
                            readyActivity.getViewModel().preloadVideoByPosition(readyActivity.videoId, startIndex + 1);
                        }
                        DramaVideoAdapter pagingAdapter = readyActivity.adapter;
                        if (pagingAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else if (startIndex == pagingAdapter.dramaList.size() - 1) {
                            readyActivity.getViewModel().loadNextPage(readyActivity.videoId);
                        }
                        // The coroutine is launched only after playAt. Because it is bound to the
                        // activity's lifecycle scope, it is cancelled when that lifecycle is
                        // destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(readyActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new AutoPlayCoroutine(readyActivity));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
