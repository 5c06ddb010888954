package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.view.RedTextView;

/**
 * Three RedTextView fields. The 0 passed to super means nothing is observed.
 */
public abstract class RedTextBindingBase extends ViewDataBinding {
    public RedTextBindingBase(View _root
        , RedTextView redText1
        , RedTextView redText2
        , RedTextView redText3
    ) {
        super(null, _root, 0);
        this.redText1 = redText1;
        this.redText2 = redText2;
        this.redText3 = redText3;
    }
    public final RedTextView redText1;
    public final RedTextView redText2;
    public final RedTextView redText3;
}
