/*
 * Holds the agreement layout views that callers use: the cancel text, the agree and back images
 * and the toolbar. It also routes the view-model variable to the subclass. The constructor passes
 * no binding component and zero observed fields to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementBaseBinding extends ViewDataBinding {
    public final android.widget.TextView cancelButton;
    public final android.widget.ImageView agreeImage;
    public final android.widget.ImageView backImage;
    public final androidx.appcompat.widget.Toolbar toolbar;


    public AgreementBaseBinding(android.view.View root
        ,android.widget.TextView cancelButton
        ,android.widget.ImageView agreeImage
        ,android.widget.ImageView backImage
        ,androidx.appcompat.widget.Toolbar toolbar) {
        super(null, root, 0);
        this.cancelButton = cancelButton;
        this.agreeImage = agreeImage;
        this.backImage = backImage;
        this.toolbar = toolbar;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The && short-circuits, so setViewModel runs only for BR.viewModel; any other id returns
        // false without reaching the subclass.
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
