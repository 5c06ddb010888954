package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PhoneModel;

/**
 * Base for a toolbar page exposing the root layout, image view and toolbar, plus a PhoneModel
 * field.
 */
public abstract class ToolbarPageBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final Toolbar toolbar;
    public PhoneModel mViewModel;

    public ToolbarPageBaseBinding(View root
        , ConstraintLayout rootLayout
        , ImageView imageView
        , Toolbar toolbar
    ) {
        // No observed local fields, so changes inside the PhoneModel are not tracked by this
        // binding.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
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
