/*
 * Holds one ImageView and one TextView for data binding, both fixed in the constructor, and stores
 * no variable. setVariable passes only the BR.viewModel id on to the subclass's setViewModel and
 * returns false for any other id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView textView;

    public ImageTextItemBaseBinding(View root, ImageView iconView, TextView textView) {
        super(null, root, 0);
        this.iconView = iconView;
        this.textView = textView;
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
