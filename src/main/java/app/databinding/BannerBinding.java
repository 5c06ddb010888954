package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Exposes only the banner view, which subclasses supply.
 */
public abstract class BannerBinding extends ViewDataBinding {
    public final Banner bannerView;

    public BannerBinding(View view, Banner banner) {
        super(null, view, 0);
        this.bannerView = banner;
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
