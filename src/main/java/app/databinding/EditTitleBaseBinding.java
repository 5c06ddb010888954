package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class EditTitleBaseBinding extends ViewDataBinding {
    /**
     * Holds the EditText passed in by EditTitleBinding, but typed as View.
     */
    public final android.view.View titleEdit;


    public EditTitleBaseBinding(android.view.View root
        ,android.view.View titleEdit) {
        super(null, root, 0);
        this.titleEdit = titleEdit;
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
