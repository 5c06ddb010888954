package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for toolbar pages: header, body, footer, content and empty layouts plus toolbar, back icon
 * and title. All are final and set once in the constructor.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final ImageView backIcon;
    public final Toolbar toolbar;
    public final TextView titleView;

    public SettingsBaseBinding(View root,
                                   ConstraintLayout headerLayout,
                                   ConstraintLayout bodyLayout,
                                   ConstraintLayout footerLayout,
                                   ConstraintLayout contentLayout,
                                   ConstraintLayout emptyLayout,
                                   ImageView backIcon,
                                   Toolbar toolbar,
                                   TextView titleView) {
        super(null, root, 0);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.titleView = titleView;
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
