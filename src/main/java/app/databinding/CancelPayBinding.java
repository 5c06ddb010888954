package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_cancel_pay, built by ChargeDialogBinding. The first state (cl_layout1) asks to
 * leave (tv_cancel1) or go on (tv_retry1, which switches to the second state); the second state
 * (cl_layout2) offers paying again (tv_repay1) and contact (tv_repay2); iv_close closes.
 */
public abstract class CancelPayBinding extends ViewDataBinding {
    public final ConstraintLayout firstStateLayout;
    public final ConstraintLayout secondStateLayout;
    public final ImageView closeView;
    public final TextView leaveView;
    public final TextView confirmView;
    public final TextView contactView;
    public final TextView continueView;

    public CancelPayBinding(View root
        , ConstraintLayout firstStateLayout
        , ConstraintLayout secondStateLayout
        , ImageView closeView
        , TextView leaveView
        , TextView confirmView
        , TextView contactView
        , TextView continueView
    ) {
        super(null, root, 0);
        this.firstStateLayout = firstStateLayout;
        this.secondStateLayout = secondStateLayout;
        this.closeView = closeView;
        this.leaveView = leaveView;
        this.confirmView = confirmView;
        this.contactView = contactView;
        this.continueView = continueView;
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
