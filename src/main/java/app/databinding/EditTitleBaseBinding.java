package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class EditTitleBaseBinding extends ViewDataBinding {
    /**
     * Holds the EditText passed in by EditTitleBinding, but typed as View.
     */
    public final android.view.View titleEdit;


    public EditTitleBaseBinding(android.view.View _root
        ,android.view.View titleEdit) {
        super(null, _root, 0);
        this.titleEdit = titleEdit;
    }

}
