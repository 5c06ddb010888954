/*
 * Holds the views of a followed-video item: the container, the cover and more images, and the
 * title, time and count texts. It also holds the FollowVideoModel field that setFollowVideoModel
 * is declared to fill. The constructor observes no fields, passing zero to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.FollowVideoModel;

public abstract class FollowVideoBaseBinding extends ViewDataBinding {
    public FollowVideoModel mFollowVideoModel;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView moreImage;
    public final android.widget.TextView titleView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView countView;

    public FollowVideoBaseBinding(android.view.View root
        ,androidx.constraintlayout.widget.ConstraintLayout containerLayout
        ,android.widget.ImageView coverImage
        ,android.widget.ImageView moreImage
        ,android.widget.TextView titleView
        ,android.widget.TextView timeView
        ,android.widget.TextView countView) {
        super(null, root, 0);
        this.containerLayout = containerLayout;
        this.coverImage = coverImage;
        this.moreImage = moreImage;
        this.titleView = titleView;
        this.timeView = timeView;
        this.countView = countView;
    }
    public abstract void setFollowVideoModel(FollowVideoModel followVideoModel);

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is routed here, and every other id returns false. setFollowVideoModel
        // is never reached through setVariable and has to be called directly.
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
