/*
 * Holds the root layout and two text views of a stop-follow sheet as final fields. setVariable()
 * forwards only BR.viewModel to the abstract setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StopFollowBindingBase extends ViewDataBinding {
    /**
     * Order is root layout, then cancel label, then stop-follow label.
     */
    public StopFollowBindingBase(View root
        , ConstraintLayout rootLayout
        , TextView cancelText
        , TextView stopFollowText
    ) {
        // Zero observed slots, so there is no LiveData to register.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.stopFollowText = stopFollowText;
    }
    public final ConstraintLayout rootLayout;
    public final TextView cancelText;
    public final TextView stopFollowText;

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false without calling setViewModel().
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
