package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of item_guide_des, whose root is the one TextView.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final TextView tvText;

    public SingleTextBaseBinding(View root
        , TextView tvText
    ) {
        super(null, root, 0);
        this.tvText = tvText;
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
