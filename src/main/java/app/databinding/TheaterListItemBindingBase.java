/*
 * Holds the root, image and name views of a theater list item as final fields, plus a mutable
 * video model that subclasses set through setVideoModel(). setVariable() forwards only
 * BR.viewModel, so the video model is reached only by a direct setVideoModel() call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.TheaterListVideoModel;

public abstract class TheaterListItemBindingBase extends ViewDataBinding {
    public TheaterListItemBindingBase(View root
        , ConstraintLayout layout
        , ImageView theaterListImage
        , TextView theaterListName
    ) {
        // Zero observed slots; nothing is registered for LiveData updates.
        super(null, root, 0);
        this.rootLayout = layout;
        this.imageView = theaterListImage;
        this.textView = theaterListName;
    }
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;
    /**
     * Public and not final, so callers can read it, and setVideoModel() can replace it at any
     * time.
     */
    public TheaterListVideoModel videoModel;
    public abstract void setVideoModel(TheaterListVideoModel videoModel);

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id, including one for the video model, returns false here without calling
        // setViewModel().
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
