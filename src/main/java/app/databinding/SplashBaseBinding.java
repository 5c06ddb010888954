/*
 * Holds the splash screen's root layout and state text view for a subclass that fills them from
 * the inflated tree. setVariable hands only BR.viewModel to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView tvState;

    public SplashBaseBinding(View root
        , ConstraintLayout rootLayout
        , TextView tvState
    ) {
        // 0 observed fields: this layout watches no LiveData or other observable values.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.tvState = tvState;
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
