/*
 * Holds the four containers, icons and labels of a four-button grid as final fields, set once by
 * the subclass constructor. The 0 passed to the superclass means no LiveData or observable slots,
 * and setVariable() routes only BR.viewModel to the abstract setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GridButtonsBindingBase extends ViewDataBinding {
    /**
     * Subclasses must pass all four icons, then all four containers, then all four labels, each in
     * button order 1 to 4.
     */
    public GridButtonsBindingBase(View root
        , ImageView ivBtn1
        , ImageView ivBtn2
        , ImageView ivBtn3
        , ImageView ivBtn4
        , RelativeLayout rlBtn1
        , RelativeLayout rlBtn2
        , RelativeLayout rlBtn3
        , RelativeLayout rlBtn4
        , TextView tvBtn1
        , TextView tvBtn2
        , TextView tvBtn3
        , TextView tvBtn4
    ) {
        super(null, root, 0);
        this.ivBtn1 = ivBtn1;
        this.ivBtn2 = ivBtn2;
        this.ivBtn3 = ivBtn3;
        this.ivBtn4 = ivBtn4;
        this.rlBtn1 = rlBtn1;
        this.rlBtn2 = rlBtn2;
        this.rlBtn3 = rlBtn3;
        this.rlBtn4 = rlBtn4;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvBtn3 = tvBtn3;
        this.tvBtn4 = tvBtn4;
    }
    public final ImageView ivBtn1;
    public final ImageView ivBtn2;
    public final ImageView ivBtn3;
    public final ImageView ivBtn4;
    public final RelativeLayout rlBtn1;
    public final RelativeLayout rlBtn2;
    public final RelativeLayout rlBtn3;
    public final RelativeLayout rlBtn4;
    public final TextView tvBtn1;
    public final TextView tvBtn2;
    public final TextView tvBtn3;
    public final TextView tvBtn4;

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // For any other id the && short-circuits, setViewModel() is not called, and false is
        // returned.
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
