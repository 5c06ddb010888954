/*
 * Dialog for the reward-video layout: onCreate inflates dialog_reward_video with the Context
 * passed to the constructor and stores the binding. It then wires clicks on iconView and textView
 * to listener objects that receive this dialog. Outside touches do not close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.handlers.ActionClickListener;
import app.handlers.DispatchClickListener;

import com.zaltadex.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ImageTextItemBaseBinding;

public final class RewardVideoDialog extends Dialog {
    public static final int STABLE = 0;
    public RewardVideoCallback callback;
    /**
     * Kept because onCreate inflates with this Context rather than with getContext().
     */
    public final Context context;

    /**
     * Null until onCreate; read it through getBinding.
     */
    public ImageTextItemBaseBinding binding;

    public interface RewardVideoCallback {
        void onConfirm();
    }

    public RewardVideoDialog(Context mContext) {
        super(mContext, R.style.CustomDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewDataBinding实现页面绑定
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_reward_video, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        this.binding = (ImageTextItemBaseBinding) inflate;
        setContentView(getBinding().getRoot());
        // Only outside touches are blocked; setCancelable keeps its default, so the back key can
        // still cancel.
        setCanceledOnTouchOutside(false);
        getBinding().iconView.setOnClickListener(new ActionClickListener(this, 11));
        getBinding().textView.setOnClickListener(new DispatchClickListener(this, 9));
    }

    /**
     * Returns the binding stored in onCreate; if called earlier, it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final ImageTextItemBaseBinding getBinding() {
        ImageTextItemBaseBinding imageTextItemBaseBinding = this.binding;
        if (imageTextItemBaseBinding != null) {
            return imageTextItemBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
