package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single FrameLayout supplied by the subclass.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frameView;

    public FrameBaseBinding(View view, FrameLayout frameView) {
        super(null, view, 0);
        this.frameView = frameView;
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
