/*
 * Holds the views of a category video list item for data binding: a ConstraintLayout container, a
 * thumbnail ImageView and two TextViews, all fixed at construction, plus the current model. A
 * subclass supplies setCategoryVideo and setViewModel, and setVariable forwards only the
 * BR.viewModel id, returning false for every other id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.CategoryVideoModel;

public abstract class CategoryVideoItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView thumbView;
    
    /**
     * Written by the subclass's setCategoryVideo and read on each rebind; it may be null.
     */
    public CategoryVideoModel mCategoryVideo;
    public final TextView nameView;
    public final TextView rankView;

    public abstract void setCategoryVideo(CategoryVideoModel categoryVideo);

    public CategoryVideoItemBaseBinding(View root,
                                        ConstraintLayout container,
                                        ImageView thumbView,
                                        TextView nameView,
                                        TextView rankView) {
        // Passes zero observable local fields, so no field is watched and only the subclass's own
        // methods change what gets rebound.
        super(null, root, 0);
        this.container = container;
        this.thumbView = thumbView;
        
        this.nameView = nameView;
        this.rankView = rankView;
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
