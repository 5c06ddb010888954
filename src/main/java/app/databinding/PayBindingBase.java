package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.view.PayView;

/**
 * A single PayView holder with nothing observed.
 */
public abstract class PayBindingBase extends ViewDataBinding {
    public PayBindingBase(View root
        , PayView payV
    ) {
        super(null, root, 0);
        this.payView = payV;
    }
    public final PayView payView;

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
