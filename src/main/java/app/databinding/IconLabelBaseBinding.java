/*
 * Holds the icon image and label text of a small layout and sends the BR.viewModel variable to the
 * subclass; no fields are observed, so ViewDataBinding gets zero.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelView;


    public IconLabelBaseBinding(android.view.View root
        ,android.widget.ImageView iconImage
        ,android.widget.TextView labelView) {
        super(null, root, 0);
        this.iconImage = iconImage;
        this.labelView = labelView;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id without calling setViewModel.
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
