/*
 * Update prompt that shows the version and the change notes from an UpdateRspBean.DataBean.
 * Callers set data. refreshContent copies it into the views, but only once onCreate has set ready.
 * Back and outside touches are both ignored, so the dialog closes only through its two buttons'
 * listeners. onCreate sizes the dialog to 80% of the screen width and refreshes once; show
 * refreshes again after each super.show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.handlers.ActionClickListener;
import app.handlers.DispatchClickListener;

import com.zaltadex.app.R;
import com.zaltadex.app.net.responseBean.UpdateRspBean;

import kotlin.jvm.internal.Intrinsics;

import util.ScreenUtils;

import app.databinding.TextItemBinding;

public final class UpdateDialog extends Dialog {
    public static final int STABLE = 0;
    public UpdateCallback callback;
    /**
     * Read on each refreshContent; while it is null, the views keep their previous or layout text.
     */
    public UpdateRspBean.DataBean data;
    /**
     * Set in onCreate before the first refreshContent, so earlier refreshes are skipped instead of
     * throwing.
     */
    public boolean ready;

    public TextItemBinding binding;

    public interface UpdateCallback {
        void onCancel();

        void onUpdate();
    }

    public UpdateDialog(Context mContext) {
        super(mContext, R.style.CustomDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    public final void refreshContent() {
        if (this.ready) {
            UpdateRspBean.DataBean dataBean = this.data;
            if (dataBean != null) {
                // A forced update hides the cancel button (tvCancel) with GONE, leaving only the
                // update button. Nothing here shows it again, even if later data is not forced.
                if (dataBean.isForce()) {
                    getBinding().tvCancel.setVisibility(8);
                }
                getBinding().tvUpdateContent.setText(dataBean.getUpdate_content());
                getBinding().tvVersion.setText(dataBean.getLatest_version());
            }
        }
    }

    public final TextItemBinding getBinding() {
        TextItemBinding textItemBinding = this.binding;
        if (textItemBinding != null) {
            return textItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewDataBinding实现页面绑定
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…te, null, false\n        )");
        this.binding = (TextItemBinding) inflate;
        setContentView(getBinding().getRoot());

        setCanceledOnTouchOutside(false);
        // Together with the line above, this ignores both back and outside touches. A forced
        // update that hides tvCancel leaves tvUpdate as the only way out.
        setCancelable(false);
        this.ready = true;

        getBinding().tvCancel.setOnClickListener(new ActionClickListener(this, 12));
        getBinding().tvUpdate.setOnClickListener(new DispatchClickListener(this, 10));
        ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
        layoutParams.width = (int) (screenWidth * 0.8);
        layoutParams.height = -2;
        getBinding().getRoot().setLayoutParams(layoutParams);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // -2 is WRAP_CONTENT on both sides, so the window follows the root view's 80% width set
        // just above.
        window.setLayout(-2, -2);

        refreshContent();
    }

    @Override
    // android.app.Dialog
    public final void show() {
        // The first super.show runs onCreate, which already refreshes, so the first opening fills
        // the views twice. Later openings refresh once, after the dialog is shown.
        super.show();
        if (this.ready) {
            refreshContent();
        }
    }
}
