package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_user_cancel, built by ConfirmDialogBinding: the two buttons tv_negative and
 * tv_positive.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public final TextView negativeButton;
    public final TextView positiveButton;

    public DialogBaseBinding(View root
        , TextView negativeButton
        , TextView positiveButton
    ) {
        super(null, root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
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
