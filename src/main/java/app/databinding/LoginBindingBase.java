/*
 * Holds twelve login views as final fields that the subclass sets once in its constructor.
 * setVariable() passes only BR.viewModel on to the abstract setViewModel(), and its return value
 * becomes the result.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Shared login view fields. The 0 passed to super means no observed slots, so subclasses keep onFieldChange()
 * returning false.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    /**
     * The subclass passes views by this parameter order, which is alphabetical by field name
     * rather than layout order.
     */
    public LoginBindingBase(View root
        , ImageView btnAgree
        , ImageView btnClear
        , TextView btnNext
        , EditText etCode
        , EditText etPhoneNum
        , ImageView ivBack
        , RelativeLayout rlLoading
        , Toolbar toolbar
        , TextView tvAgree
        , TextView tvCount
        , TextView tvPhone
        , TextView tvTitle
    ) {
        super(null, root, 0);
        this.btnAgree = btnAgree;
        this.btnClear = btnClear;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.etPhoneNum = etPhoneNum;
        this.ivBack = ivBack;
        this.rlLoading = rlLoading;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvCount = tvCount;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }
    /**
     * All twelve fields are final and public, so callers read views directly and none can be
     * replaced after construction.
     */
    public final ImageView btnAgree;
    public final ImageView btnClear;
    public final TextView btnNext;
    public final EditText etCode;
    public final EditText etPhoneNum;
    public final ImageView ivBack;
    public final RelativeLayout rlLoading;
    public final Toolbar toolbar;
    public final TextView tvAgree;
    public final TextView tvCount;
    public final TextView tvPhone;
    public final TextView tvTitle;

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel returns false without calling setViewModel().
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
