/*
 * Holds the title, amount and time TextViews of a consume row and the current ConsumeModel, with
 * all views fixed at construction. The subclass supplies setConsume and setViewModel. setVariable
 * forwards only BR.viewModel to setViewModel and returns false for every other id, so the model is
 * set only through setConsume.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.ConsumeModel;

public abstract class ConsumeItemBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView amountView;
    public final TextView timeView;
    
    public ConsumeModel consume;

    public abstract void setConsume(ConsumeModel consume);

    public ConsumeItemBaseBinding(View root,
                                  TextView titleView,
                                  TextView amountView,
                                  TextView timeView) {
        super(null, root, 0);
        this.titleView = titleView;
        this.amountView = amountView;
        this.timeView = timeView;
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
