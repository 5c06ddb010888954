package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps no view fields, so subclasses cast their own views.
 */
public abstract class BaseGridBinding extends ViewDataBinding {
    public BaseGridBinding(View view) {
        super(null, view, 0);
    }
}
