/*
 * Holds a theater list item's thumbnail, count and name views plus the TheaterListVideoModel that
 * a subclass binds into them. The model is set through setModel, and setVariable forwards only the
 * BR.viewModel id to setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.TheaterListVideoModel;

public abstract class TheaterItemBaseBinding extends ViewDataBinding {
    public final ImageView ivThumb;
    public final TextView tvCount;
    public final TextView tvName;
    public TheaterListVideoModel mModel;

    public TheaterItemBaseBinding(View root
        , ImageView ivThumb
        , TextView tvCount
        , TextView tvName
    ) {
        // No observed fields, so a rebind only follows an explicit setModel or invalidation.
        super(null, root, 0);
        this.ivThumb = ivThumb;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
    public abstract void setModel(TheaterListVideoModel model);

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
