/*
 * Holds the views of a video history row (a ConstraintLayout root, a thumbnail, and title, time
 * and status TextViews) together with the row's list entry from the history response. The subclass
 * supplies setVideoHistory and setViewModel. setVariable forwards only BR.viewModel to
 * setViewModel and returns false for any other id, so the entry is set only through
 * setVideoHistory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.net.responseBean.VideoHistoryRspBean;

public abstract class VideoHistoryItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView thumbView;
    public final TextView titleView;
    public final TextView timeView;
    public final TextView statusView;
    
    /**
     * Written by the subclass's setVideoHistory; nothing in this class reads it.
     */
    public VideoHistoryRspBean.Data.ListBean videoHistory;

    public abstract void setVideoHistory(VideoHistoryRspBean.Data.ListBean videoHistory);

    public VideoHistoryItemBaseBinding(View root,
                                       ConstraintLayout rootLayout,
                                       ImageView thumbView,
                                       TextView titleView,
                                       TextView timeView,
                                       TextView statusView) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.thumbView = thumbView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.statusView = statusView;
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
