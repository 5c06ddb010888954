package app.playvideo.listener;

import android.view.View;

import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.model.DramaVideoModel;
import com.youth.banner.adapter.BannerAdapter;

import app.viewmodel.LikeVideoCoroutine;
import app.viewmodel.PlayVideoVM;
import util.Checks;
import util.CoroutineLauncher;
import util.CoroutineScopes;

/**
 * Kind 0 is a play-activity episode click and kind 1 is a banner click. Kind is fixed by the
 * chosen constructor.
 */
public final class DramaClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final int position;
    public final Object item;

    public DramaClickListener(PlayVideoActivity playVideoActivity, int i, DramaVideoModel dramaVideoModel) {
        this.kind = 0;
        this.owner = playVideoActivity;
        this.position = i;
        this.item = dramaVideoModel;
    }

    /**
     * This constructor takes item before position, the reverse of the other constructor.
     */
    public DramaClickListener(BannerAdapter bannerAdapter, Object item, int i) {
        this.kind = 1;
        this.owner = bannerAdapter;
        this.item = item;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) owner;
                int i = position;
                DramaVideoModel dramaVideoModel = (DramaVideoModel) item;
                PlayVideoActivity.PlayVideoNavigator playVideoNavigator = PlayVideoActivity.navigator;
                Checks.checkParameterNotNull(playVideoActivity, "this$0");
                Checks.checkParameterNotNull(dramaVideoModel, "$item");

                Object obj = playVideoActivity.placeholder;
                if (obj == null) {
                    Checks.throwUninitialized("listener");
                    throw null;
                }
                PlayVideoVM playVideoVM = (PlayVideoVM) playVideoActivity.getViewModel();
                // isPlayRequested is false again by the end of this block. So every click that
                // finds it false launches LikeVideoCoroutine with the item and its position.
                if (!playVideoVM.isPlayRequested) {
                    playVideoVM.isPlayRequested = true;
                    CoroutineLauncher.launch(CoroutineScopes.viewModelScope(playVideoVM), null,
                            new LikeVideoCoroutine(dramaVideoModel, i, playVideoVM, null), 3);
                    playVideoVM.isPlayRequested = false;
                }
                break;
            }
            default: {
                // Hands the stored item and position, plus the clicked view, to the adapter's
                // static handler.
                BannerAdapter.b((BannerAdapter) owner, item, position, view);
                break;
            }
        }
    }
}
