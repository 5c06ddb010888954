/*
 * Holds the message view and the two button views of a confirm dialog layout and forwards the
 * BR.viewModel variable to the subclass. The constructor observes no fields, passing zero to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    public final android.widget.TextView messageView;
    public final android.widget.TextView negativeButton;
    public final android.widget.TextView positiveButton;


    public ConfirmDialogBaseBinding(android.view.View root
        ,android.widget.TextView messageView
        ,android.widget.TextView negativeButton
        ,android.widget.TextView positiveButton) {
        super(null, root, 0);
        this.messageView = messageView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than BR.viewModel returns false, and setViewModel is not called.
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
