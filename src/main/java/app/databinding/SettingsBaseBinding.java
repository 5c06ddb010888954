package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_setting: the rows cl_about, cl_account_cancel, cl_private, cl_push and
 * cl_service, the toolbar with its back icon, and the logout button tv_logout. All are final and
 * set once in the constructor.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clAbout;
    public final ConstraintLayout clAccountCancel;
    public final ConstraintLayout clPrivate;
    public final ConstraintLayout clPush;
    public final ConstraintLayout clService;
    public final ImageView ivBack;
    public final Toolbar toolbar;
    public final TextView tvLogout;

    public SettingsBaseBinding(View root,
                                   ConstraintLayout clAbout,
                                   ConstraintLayout clAccountCancel,
                                   ConstraintLayout clPrivate,
                                   ConstraintLayout clPush,
                                   ConstraintLayout clService,
                                   ImageView ivBack,
                                   Toolbar toolbar,
                                   TextView tvLogout) {
        super(null, root, 0);
        this.clAbout = clAbout;
        this.clAccountCancel = clAccountCancel;
        this.clPrivate = clPrivate;
        this.clPush = clPush;
        this.clService = clService;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvLogout = tvLogout;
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
