package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of cover_state, the layout CoverStateView inflates into itself; CoverStateBindingImpl
 * builds it. iv_cover is the episode cover, iv_play the play icon of the
 * content state, pb_loading the loading overlay, tv_retry the retry button and tv_retry_label the
 * error text; the root layout swallows clicks so they do not reach the player under the cover.
 */
public abstract class CoverStateBinding extends ViewDataBinding {
    public final ImageView cover;
    public final ImageView playIcon;
    public final ProgressBar overlay;
    public final ConstraintLayout clickBlocker;
    public final TextView retryView;
    public final TextView errorView;

    public CoverStateBinding(View root
        , ImageView cover
        , ImageView playIcon
        , ProgressBar overlay
        , ConstraintLayout clickBlocker
        , TextView retryView
        , TextView errorView
    ) {
        super(null, root, 0);
        this.cover = cover;
        this.playIcon = playIcon;
        this.overlay = overlay;
        this.clickBlocker = clickBlocker;
        this.retryView = retryView;
        this.errorView = errorView;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
