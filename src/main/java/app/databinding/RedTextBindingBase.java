/*
 * Holds three tab labels as final RedTextView fields, with no observed slots. setVariable() sends
 * only BR.viewModel to the abstract setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.view.RedTextView;

public abstract class RedTextBindingBase extends ViewDataBinding {
    public RedTextBindingBase(View root
        , RedTextView redText1
        , RedTextView redText2
        , RedTextView redText3
    ) {
        // Zero observed slots, so subclasses have no LiveData to register.
        super(null, root, 0);
        // The parameters map in order to the follow, mine and theater tabs.
        this.tvTabFollow = redText1;
        this.tvTabMine = redText2;
        this.tvTabTheater = redText3;
    }
    public final RedTextView tvTabFollow;
    public final RedTextView tvTabMine;
    public final RedTextView tvTabTheater;

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
