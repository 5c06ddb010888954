package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Exposes only the banner view, which subclasses supply.
 */
public abstract class BannerBinding extends ViewDataBinding {
    public final Banner banner;

    public BannerBinding(View view, Banner banner) {
        super(null, view, 0);
        this.banner = banner;
    }
}
