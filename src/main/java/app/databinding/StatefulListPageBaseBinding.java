package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlayVideoVM;

import com.zaltadex.app.view.StateView;

/**
 * Base for list pages bound to a PlayVideoVM. The subclass decides which slot backs each field.
 */
public abstract class StatefulListPageBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final View maskBg;
    public final RecyclerView recyclerView;
    public final StateView stateView;
    public final View statusHolder;
    public final ConstraintLayout toolbar;
    public final TextView titleView;
    
    /**
     * Written by the subclass's setViewModel and read on each rebind. It may be null.
     */
    public PlayVideoVM mViewModel;

    public StatefulListPageBaseBinding(View root, ImageView ivBack,
                                View maskBg,
                                RecyclerView recyclerView,
                                StateView stateView,
                                View statusHolder,
                               ConstraintLayout toolbar,
                               TextView titleView) {
        // Passes 1 where the other bases pass 0. The subclass works with local field 0 in updateLiveDataRegistration and onFieldChange.
        super(null, root, 1);

        this.ivBack = ivBack;
        this.maskBg = maskBg;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.statusHolder = statusHolder;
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
