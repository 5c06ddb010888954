package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Splash layout base exposing the root layout and the state text; it observes no local fields.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView tvState;

    public SplashBaseBinding(View _root
        , ConstraintLayout rootLayout
        , TextView tvState
    ) {
        super(null, _root, 0);
        this.rootLayout = rootLayout;
        this.tvState = tvState;
    }
}
