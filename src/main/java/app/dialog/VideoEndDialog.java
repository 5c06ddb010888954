/*
 * Bottom-anchored end-of-video dialog that offers a close icon and a label built from countdown.
 * onCreate inflates the layout and registers cancel and dismiss listeners, both of which set
 * dismissed. It then sets ready, writes the label and pins the window full-width to the bottom.
 * Outside touches do not close it.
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

import app.handlers.FollowClickListener;
import app.handlers.NavClickListener;

import com.zaltadex.app.R;

import kotlin.jvm.internal.Intrinsics;

import util.ScreenUtils;

import app.databinding.IconLabelBaseBinding;

public final class VideoEndDialog extends Dialog {
    public static final int STABLE = 0;
    public final Context context;
    public VideoEndCallback callback;

    public IconLabelBaseBinding binding;
    /**
     * Defaults to 3 and is formatted into the label only in onCreate, so the displayed number does
     * not change by itself.
     */
    public int countdown;
    /**
     * Set by both listeners; nothing in this class resets it to false.
     */
    public boolean dismissed;
    public boolean ready;

    public interface VideoEndCallback {
        void onClose();

        void onNext();
    }

    public VideoEndDialog(Context mContext) {
        super(mContext, R.style.CustomDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.countdown = 3;
    }

    public final IconLabelBaseBinding getBinding() {
        IconLabelBaseBinding iconLabelBaseBinding = this.binding;
        if (iconLabelBaseBinding != null) {
            return iconLabelBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewDataBinding实现页面绑定
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_video_end, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        this.binding = (IconLabelBaseBinding) inflate;
        setContentView(getBinding().getRoot());
        setOnDismissListener(new VideoEndDismissListener(this));
        setOnCancelListener(new VideoEndCancelListener(this));
        this.ready = true;
        setCanceledOnTouchOutside(false);
        // With the default countdown, the format argument is 3.
        getBinding().labelView.setText(this.context.getString(R.string.video_end_next, Integer.valueOf(this.countdown)));
        ScreenUtils.getScreenHeight();
        ScreenUtils.getScreenWidth();

        // 计算弹窗的宽高
        ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
        layoutParams.height = -2;
        // -1 is MATCH_PARENT, so the root spans the window. With gravity 80, which is
        // Gravity.BOTTOM, and a MATCH_PARENT by WRAP_CONTENT window, the dialog sits across the
        // bottom edge.
        layoutParams.width = -1;
        getBinding().getRoot().setLayoutParams(layoutParams);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(80);
        Window layoutWindow = getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        layoutWindow.setLayout(-1, -2);
        getBinding().iconImage.setOnClickListener(new FollowClickListener(this, 8));
        getBinding().labelView.setOnClickListener(new NavClickListener(this, 12));
    }
}
