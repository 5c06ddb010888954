package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.view.PayView;

/**
 * A single PayView holder with nothing observed.
 */
public abstract class PayBindingBase extends ViewDataBinding {
    public PayBindingBase(View _root
        , PayView payV
    ) {
        super(null, _root, 0);
        this.payV = payV;
    }
    public final PayView payV;
}
