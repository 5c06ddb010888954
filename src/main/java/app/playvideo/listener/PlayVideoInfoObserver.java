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

/**
 * Kind 0 observes the video info and any other kind observes a Boolean ready signal that triggers
 * the first positioning.
 */
public final class PlayVideoInfoObserver implements Observer {

    public final int kind;
    public final PlayVideoActivity activity;

    public PlayVideoInfoObserver(PlayVideoActivity playVideoActivity, int i) {
        this.kind = i;
        this.activity = playVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                PlayVideoActivity playVideoActivity = activity;
                VideoInfoModel videoInfoModel = (VideoInfoModel) obj;
                PlayVideoActivity.PlayVideoNavigator playVideoNavigator = PlayVideoActivity.navigator;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");

                DramaVideoAdapter dramaVideoAdapter = playVideoActivity.adapter;
                if (dramaVideoAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(videoInfoModel, "it");
                    dramaVideoAdapter.videoInfo = videoInfoModel;
                    VideoPlayerBinding videoPlayerBinding = playVideoActivity.playBinding;
                    if (videoPlayerBinding != null) {
                        // 8 and 0 are View.GONE and View.VISIBLE. A rack video hides both the
                        // rewind button and the time text.
                        int i = videoInfoModel.isIs_rack() ? 8 : 0;
                        videoPlayerBinding.rewindButton.setVisibility(i);
                        videoPlayerBinding.timeText.setVisibility(i);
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
                PlayVideoActivity playVideoActivity2 = activity;
                Boolean bool = (Boolean) obj;
                PlayVideoActivity.PlayVideoNavigator playVideoNavigator2 = PlayVideoActivity.navigator;
                Intrinsics.checkNotNullParameter(playVideoActivity2, "this$0");

                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // initialPositionSet is set before the work and never cleared here. Later true
                // values are therefore ignored, and the jump runs once per activity.
                if (bool.booleanValue() && !playVideoActivity2.initialPositionSet) {
                    playVideoActivity2.initialPositionSet = true;
                    DramaVideoAdapter dramaVideoAdapter2 = playVideoActivity2.adapter;
                    if (dramaVideoAdapter2 != null) {
                        // A null drama number is replaced before comparing. When no episode
                        // matches, the index stays 0 and the first episode plays.
                        String d10 = ((PlayVideoVM) playVideoActivity2.getViewModel()).currentDramaNum.getValue();
                        if (d10 == null) {
                            d10 = "";
                        }
                        // Find the episode matching the current drama number; defaults to the first one.
                        int i2 = 0;
                        Iterator<DramaVideoModel> it = dramaVideoAdapter2.dramaList.iterator();
                        int i3 = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (Intrinsics.areEqual(it.next().getDramaNum(), d10)) {
                                    i2 = i3;
                                    break;
                                }
                                i3++;
                            } else {
                                break;
                            }
                        }
                        ((StatefulListPageBaseBinding) playVideoActivity2.getBinding()).recyclerView.scrollToPosition(i2);
                        playVideoActivity2.playAt(i2);
                        // Example: with numbers 1, 2, 3 and current 2, index 1 preloads 0 and 2.
                        // loadNextPage is not called because 1 is not the last index 2. With an
                        // empty list, index 0 still scrolls and plays, but nothing is preloaded or
                        // paged, since size - 1 is -1.
                        if (i2 > 0) {
                            ((PlayVideoVM) playVideoActivity2.getViewModel()).preloadVideoByPosition(playVideoActivity2.videoId, i2 - 1);
                        }
                        DramaVideoAdapter dramaVideoAdapter3 = playVideoActivity2.adapter;
                        if (dramaVideoAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else if (i2 < dramaVideoAdapter3.dramaList.size() - 1) {
                            ((PlayVideoVM) playVideoActivity2.getViewModel()).preloadVideoByPosition(playVideoActivity2.videoId, i2 + 1);
                        }
                        DramaVideoAdapter dramaVideoAdapter4 = playVideoActivity2.adapter;
                        if (dramaVideoAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else if (i2 == dramaVideoAdapter4.dramaList.size() - 1) {
                            ((PlayVideoVM) playVideoActivity2.getViewModel()).loadNextPage(playVideoActivity2.videoId);
                        }
                        // Launched only after the list is scrolled and playAt has run.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playVideoActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new AutoPlayCoroutine(playVideoActivity2));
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
