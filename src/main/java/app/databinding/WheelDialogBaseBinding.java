package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Wheel dialog base exposing only the root layout, with no observed fields.
 */
public abstract class WheelDialogBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public WheelDialogBaseBinding(View _root
        , ConstraintLayout rootLayout
    ) {
        super(null, _root, 0);
        this.rootLayout = rootLayout;
    }
}
