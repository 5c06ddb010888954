/*
 * Holds a label TextView, an icon ImageView and a value TextView for data binding, fixed once in
 * the constructor. No variable field is kept here. setVariable forwards only the BR.viewModel id
 * to the subclass's setViewModel and returns false for any other id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoldBaseBinding extends ViewDataBinding {

    public final TextView labelView;
    public final ImageView iconView;
    public final TextView valueView;
    public GoldBaseBinding(View root, TextView labelView, ImageView iconView, TextView valueView) {
        super(null, root, 0);
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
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
