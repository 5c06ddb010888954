package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.TheaterListVideoModel;

/**
 * List item holder with a container, an image and a name. The 0 passed to super means nothing is
 * observed.
 */
public abstract class TheaterListItemBindingBase extends ViewDataBinding {
    public TheaterListItemBindingBase(View _root
        , ConstraintLayout layout
        , ImageView theaterListImage
        , TextView theaterListName
    ) {
        super(null, _root, 0);
        this.layout = layout;
        this.theaterListImage = theaterListImage;
        this.theaterListName = theaterListName;
    }
    public final ConstraintLayout layout;
    public final ImageView theaterListImage;
    public final TextView theaterListName;
    /**
     * Public and not final, so it can be replaced between binds.
     */
    public TheaterListVideoModel videoItem;
    public abstract void setVideoItem(TheaterListVideoModel videoItem);

}
