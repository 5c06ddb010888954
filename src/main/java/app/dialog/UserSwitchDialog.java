/*
 * Confirmation dialog that names a user in its message and offers positive and negative buttons.
 * userName must be set before the first show, because onCreate formats it into user_switch_text
 * once and nothing here formats it again. The root is sized to 80% of the screen width and outside
 * touches are ignored. Each button click goes to a listener object that receives this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.handlers.ActionClickListener;
import app.handlers.NavClickListener;

import com.zaltadex.app.R;

import kotlin.jvm.internal.Intrinsics;

import util.ScreenUtils;

import app.databinding.ConfirmDialogBaseBinding;

public final class UserSwitchDialog extends Dialog {
    public static final int STABLE = 0;
    public UserSwitchCallback callback;
    public final Context context;
    public boolean ready;

    public ConfirmDialogBaseBinding binding;
    /**
     * Starts non-null in the constructor, so the format call sees null only if a caller assigns
     * null.
     */
    public String userName;

    public interface UserSwitchCallback {
        void onCancel();

        void onConfirm();
    }

    public UserSwitchDialog(Context mContext) {
        super(mContext, R.style.CustomDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.userName = "";
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate.
     */
    public final ConfirmDialogBaseBinding getBinding() {
        ConfirmDialogBaseBinding confirmDialogBaseBinding = this.binding;
        if (confirmDialogBaseBinding != null) {
            return confirmDialogBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewDataBinding实现页面绑定
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_user_switch, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        this.binding = (ConfirmDialogBaseBinding) inflate;
        setContentView(getBinding().getRoot());
        this.ready = true;
        setCanceledOnTouchOutside(false);
        // The message is fixed at creation, so changing userName after the first show leaves it as
        // it was.
        getBinding().messageView.setText(this.context.getString(R.string.user_switch_text, this.userName));
        ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();

        // 计算弹窗的宽高
        ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
        layoutParams.height = -2;
        // For example, a 1080 px wide screen gives 864; the cast drops any fraction.
        layoutParams.width = (int) (screenWidth * 0.8);
        getBinding().getRoot().setLayoutParams(layoutParams);
        getBinding().positiveButton.setOnClickListener(new NavClickListener(this, 11));
        getBinding().negativeButton.setOnClickListener(new ActionClickListener(this, 13));
    }
}
