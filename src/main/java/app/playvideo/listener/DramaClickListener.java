package app.playvideo.listener;

import android.view.View;

import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.DramaVideoModel;

import app.viewmodel.PlayVideoVM;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 is a play-activity episode click (like). Kind is fixed by the constructor; the youth-banner
 * click lambda that shared this class (kind 1) belongs to the library and is not kept here.
 */
public final class DramaClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final int position;
    public final Object item;

    public DramaClickListener(PlayVideoActivity playVideoActivity, int position, DramaVideoModel dramaVideoModel) {
        this.kind = 0;
        this.owner = playVideoActivity;
        this.position = position;
        this.item = dramaVideoModel;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) owner;
                int index = position;
                DramaVideoModel dramaVideoModel = (DramaVideoModel) item;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(dramaVideoModel, "$item");

                Object playerListener = playVideoActivity.playerListener;
                if (playerListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                PlayVideoVM playVideoVM = playVideoActivity.getViewModel();
                // isPlayRequested stays true until likeVideo's request has ended, so a click
                // meanwhile launches no second request for the item.
                if (!playVideoVM.isPlayRequested) {
                    playVideoVM.isPlayRequested = true;
                    playVideoVM.likeVideo(dramaVideoModel, index);
                }
                break;
            }
        }
    }
}
