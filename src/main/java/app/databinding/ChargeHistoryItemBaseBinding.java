/*
 * Holds three TextViews of a charge history row (title, money and time) and the current
 * ChargeHistoryModel for data binding. The subclass fills the model through setChargeHistory and
 * rebinds. setVariable passes only BR.viewModel on to setViewModel and returns false for any other
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.ChargeHistoryModel;

public abstract class ChargeHistoryItemBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView moneyView;
    public final TextView timeView;
    
    /**
     * Set by the subclass's setChargeHistory and read on each rebind; it may be null.
     */
    public ChargeHistoryModel mChargeHistory;

    public abstract void setChargeHistory(ChargeHistoryModel chargeHistory);

    public ChargeHistoryItemBaseBinding(View root,
                                        TextView titleView,
                                        TextView moneyView,
                                        TextView timeView) {
        super(null, root, 0);
        this.titleView = titleView;
        this.moneyView = moneyView;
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
