/*
 * Sign-in reward dialog that shows coinAmount as "+N" in valueView. onCreate inflates the layout
 * at 80% of the screen width, wires two click listeners, sets initialized and draws the amount.
 * show redraws the amount on later openings, so a coinAmount changed between shows is picked up.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.textinput.ContactClickListener;
import app.handlers.FollowClickListener;

import com.zaltadex.app.R;

import kotlin.jvm.internal.Intrinsics;

import util.ScreenUtils;

import app.databinding.GoldBaseBinding;

public final class SignGoldDialog extends Dialog {
    public static final int STABLE = 0;

    public GoldBaseBinding binding;
    /**
     * Shown with a leading plus sign; for example, 50 becomes "+50".
     */
    public int coinAmount;
    /**
     * True once onCreate has run; show checks it so it does not touch the binding before the
     * binding exists.
     */
    public boolean initialized;

    public SignGoldDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Goes through getBinding, so it throws if used before onCreate.
     */
    public final void updateAmountText() {
        getBinding().valueView.setText("+" + this.coinAmount);
    }

    public final GoldBaseBinding getBinding() {
        GoldBaseBinding goldBaseBinding = this.binding;
        if (goldBaseBinding != null) {
            return goldBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewDataBinding实现页面绑定
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sign_gold, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…ld, null, false\n        )");
        this.binding = (GoldBaseBinding) inflate;
        setContentView(getBinding().getRoot());

        setCanceledOnTouchOutside(true);
        this.initialized = true;
        ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();

        // 计算弹窗的宽高
        ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
        // Read after setContentView, which gives the root its layout params. The width is 80% of
        // the screen, truncated by the cast: a 1080 px screen gives 864.
        layoutParams.width = (int) (screenWidth * 0.8);
        layoutParams.height = -2;
        getBinding().getRoot().setLayoutParams(layoutParams);

        getBinding().iconView.setOnClickListener(new ContactClickListener(this, 9));
        getBinding().labelView.setOnClickListener(new FollowClickListener(this, 6));
        updateAmountText();
    }

    @Override
    // android.app.Dialog
    public final void show() {
        // On the first show initialized is false and super.show runs onCreate, which draws the
        // amount itself. Later shows refresh the text before the dialog appears.
        if (this.initialized) {
            updateAmountText();
        }
        super.show();
    }
}
