/*
 * Bottom-anchored recharge dialog that lists ChargeStepModel options in a PayView and sends a
 * chosen option to the fragment behind the callback. onCreate inflates the layout and stores the
 * binding. It then installs show, cancel and dismiss listeners and calls bindPayView, and only
 * after that sets initialized. Callers fill chargeSteps and callback before the dialog is created.
 * refreshGold may be called at any time but does nothing until onCreate has finished. A selection
 * goes to the fragment's view model when the user counts as logged in; otherwise a toast is posted
 * and login is opened.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.PayBindingBase;
import app.follow.MineFragment;
import app.inputcontent.DispatchingListener;
import app.binding.adapter.ViewExtensions;
import util.ToastUtils;

import com.zaltadex.app.R;
import com.zaltadex.app.json.User;
import com.zaltadex.app.model.ChargeStepModel;
import com.zaltadex.app.view.PayView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PayDialog extends Dialog {
    /**
     * Must be a DispatchingListener whose target is a MineFragment, because onSelect casts it that
     * way. Any other implementation throws ClassCastException. While it is null, selections are
     * ignored.
     */
    public PayCallback callback;

    /**
     * Assigned only in onCreate; every access checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public PayBindingBase binding;

    /**
     * Read by bindPayView, which runs inside onCreate, so the entries must be in place before the
     * first show.
     */
    public List<ChargeStepModel> chargeSteps = new ArrayList();
    /**
     * Set true as the very last step of onCreate; it gates refreshGold so that method never
     * reaches for a binding that does not exist yet.
     */
    public boolean initialized;

    public interface PayCallback {
    }

    public PayDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    // 刷新账户余额
    public final void refreshGold() {
        // Before onCreate completes there is no view to update, so the call is skipped rather than
        // failing.
        if (this.initialized) {
            PayBindingBase payBindingBase = this.binding;
            if (payBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PayView payView = payBindingBase.payView;
            TextView textView = payView.getBinding().tvGold;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvGold");
            // Builds the balance label from a fixed prefix, the current gold from User.get() and a
            // fixed suffix, and hands it to highlightDigits with the font_ff935f color.
            ViewExtensions.highlightDigits(textView, "\u8d26\u6237\u4f59\u989d\uff1a" + User.get().getGold() + " K\u5e01",
                    ContextCompat.getColor(payView.getContext(), R.color.font_ff935f));
        }
    }

    @Override
    // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewDataBinding实现页面绑定
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_pay_view, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…ew, null, false\n        )");
        PayBindingBase payBindingBase = (PayBindingBase) inflate;
        this.binding = payBindingBase;
        setContentView(payBindingBase.getRoot());
        PayBindingBase payBindingBase2 = this.binding;
        if (payBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 4 is View.INVISIBLE, so item5 is hidden but still keeps its place in the layout.
        payBindingBase2.payView.getBinding().item5.setVisibility(4);
        PayBindingBase payBindingBase3 = this.binding;
        if (payBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Throws NullPointerException here, early, if the layout has no payView.
        Objects.requireNonNull(payBindingBase3.payView);
        // The show listener starts the pay view's progress animator each time the dialog appears.
        setOnShowListener(new PayDialogShowListener(this));
        setOnCancelListener(new PayDialogCancelListener(this));
        setOnDismissListener(new PayDialogDismissListener(this));
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // bindPayView also positions the window, so it must run after setContentView has attached
        // the layout.
        bindPayView();
        this.initialized = true;
    }

    public final void bindPayView() {
        PayBindingBase payBindingBase = this.binding;
        if (payBindingBase != null) {
            payBindingBase.payView.bindData(this.chargeSteps, false);
            PayBindingBase payBindingBase2 = this.binding;
            if (payBindingBase2 != null) {
                payBindingBase2.payView.setList(this.chargeSteps);
                PayBindingBase payBindingBase3 = this.binding;
                if (payBindingBase3 != null) {
                    payBindingBase3.payView.setListener(new PayView.PayActionListener() {
                        @Override
                        public final void onSelect(ChargeStepModel mode) {
                            PayCallback payCallback = PayDialog.this.callback;
                            if (payCallback != null) {
                                MineFragment fragment = (MineFragment) ((DispatchingListener) payCallback).target;
                                MineFragment.Companion companion = MineFragment.Companion;
                                Intrinsics.checkNotNullParameter(fragment, "this$0");
                                User user = User.get();
                                boolean login = user.initialized;
                                // The user counts as logged in when user.initialized is true or,
                                // failing that, when isLogin() returns true.
                                if (!login ? user.isLogin() : login) {
                                    fragment.getViewModel().requestPay(mode);
                                } else {
                                    // Not logged in: posts a fixed message, then opens login
                                    // through the fragment's listener if it has one. The selection
                                    // itself is dropped.
                                    ToastUtils.postToast("\u8981\u767b\u5f55\u540e\u624d\u80fd\u5145\u503c\u54e6", false);
                                    MineFragment.MineListener loginListener = fragment.listener;
                                    if (loginListener != null) {
                                        loginListener.openLogin();
                                    }
                                }
                            }
                        }

                        @Override
                        public final void onConfirm() {
                        }
                    });
                    Window window = getWindow();
                    Intrinsics.checkNotNull(window);
                    // 80 is Gravity.BOTTOM, and the layout is MATCH_PARENT wide by WRAP_CONTENT
                    // high, so the dialog spans the screen width along the bottom edge.
                    window.setGravity(80);
                    Window window2 = getWindow();
                    Intrinsics.checkNotNull(window2);
                    window2.setLayout(-1, -2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
