package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PhoneModel;

/**
 * Base for a toolbar page exposing the phone row, back image and toolbar, plus a PhoneModel
 * field.
 */
public abstract class ToolbarPageBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clPhone;
    public final ImageView ivBack;
    public final Toolbar toolbar;
    public PhoneModel mViewModel;

    public ToolbarPageBaseBinding(View root
        , ConstraintLayout clPhone
        , ImageView ivBack
        , Toolbar toolbar
    ) {
        // No observed local fields, so changes inside the PhoneModel are not tracked by this
        // binding.
        super(null, root, 0);
        this.clPhone = clPhone;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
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
