package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_about, built by ActivityAboutBinding: the toolbar, the back image
 * iv_back and the contact row tv_contact.
 */
public abstract class AboutBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView contactButton;

    public AboutBinding(View root
        , Toolbar toolbar
        , ImageView backButton
        , TextView contactButton
    ) {
        super(null, root, 0);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.contactButton = contactButton;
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
