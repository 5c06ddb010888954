package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps no view fields, so subclasses cast their own views.
 */
public abstract class BaseGridBinding extends ViewDataBinding {
    public BaseGridBinding(View view) {
        super(null, view, 0);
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
