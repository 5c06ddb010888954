package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Wheel dialog base exposing only the root layout, with no observed fields.
 */
public abstract class WheelDialogBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public WheelDialogBaseBinding(View root
        , ConstraintLayout rootLayout
    ) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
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
