/*
 * Confirmation dialog with negative and positive buttons, inflated from dialog_user_cancel with
 * the Context given to the constructor. onCreate stores the binding and blocks dismissal by
 * outside touch. It sizes the root to 80% of the screen width with wrap-content height and hands
 * each button click to a listener object that receives this dialog.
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

import app.databinding.DialogBaseBinding;

public final class UserCancelDialog extends Dialog {
    public static final int STABLE = 0;
    /**
     * Used for the inflater in onCreate instead of getContext().
     */
    public final Context context;
    public UserCancelCallback callback;

    public DialogBaseBinding binding;

    public interface UserCancelCallback {
        void onCancel();

        void onConfirm();
    }

    public UserCancelDialog(Context mContext) {
        super(mContext, R.style.CustomDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has stored the
     * binding.
     */
    public final DialogBaseBinding getBinding() {
        DialogBaseBinding dialogBaseBinding = this.binding;
        if (dialogBaseBinding != null) {
            return dialogBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewDataBinding实现页面绑定
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_user_cancel, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        this.binding = (DialogBaseBinding) inflate;
        setContentView(getBinding().getRoot());
        // Back-key cancelling keeps its default, so only outside touches are ignored.
        setCanceledOnTouchOutside(false);
        ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();

        // 计算弹窗的宽高
        ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
        layoutParams.height = -2;
        // Set on the root after setContentView has given it layout params; for example, a 720 px
        // wide screen gives 576 px.
        layoutParams.width = (int) (screenWidth * 0.8);
        getBinding().getRoot().setLayoutParams(layoutParams);
        getBinding().negativeButton.setOnClickListener(new ContactClickListener(this, 10));
        getBinding().positiveButton.setOnClickListener(new FollowClickListener(this, 7));
    }
}
