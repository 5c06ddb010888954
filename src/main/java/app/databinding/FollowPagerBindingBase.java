package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.FollowRecommendViewModel;

import com.zaltadex.app.view.StateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The 1 passed to super sizes one observed slot, index 0, which FollowRecommendBinding uses for
 * viewModel.state.
 */
public abstract class FollowPagerBindingBase extends ViewDataBinding {
    public FollowPagerBindingBase(View root
        , MagicIndicator indicator
        , StateView stateView
        , ViewPager2 viewPager
    ) {
        super(null, root, 1);
        this.magicIndicator = indicator;
        this.stateView = stateView;
        this.viewPager = viewPager;
    }
    public final MagicIndicator magicIndicator;
    public final StateView stateView;
    public final ViewPager2 viewPager;
    /**
     * Not final. The subclass sets it in setViewModel(), which also marks the binding dirty.
     */
    public FollowRecommendViewModel viewModel;

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
