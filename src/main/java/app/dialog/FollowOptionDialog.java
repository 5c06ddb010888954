/*
 * Shows an option sheet for a followed video at the bottom of the screen; back or an outside tap
 * closes it. onCreate inflates the layout, wires the two buttons to shared handler classes that
 * are given this dialog, and sizes the window. The caller sets position and followVideo to say
 * which item the options apply to.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import com.zaltadex.app.model.FollowVideoModel;

import app.databinding.StopFollowBindingBase;
import app.handlers.ActionClickListener;
import app.handlers.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;
import util.ScreenUtils;

public final class FollowOptionDialog extends Dialog {
    public StopFollowBindingBase binding;
    public FollowOptionListener listener;
    public int position;
    public FollowVideoModel followVideo;

    public FollowOptionDialog(Context mContext) {
        super(mContext, R.style.IOSDialogStyle);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // -1 means no list position has been given yet.
        this.position = -1;
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before onCreate has assigned the
     * binding.
     */
    public final StopFollowBindingBase getBinding() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_follow_opt, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…pt, null, false\n        )");
        this.binding = (StopFollowBindingBase) inflated;
        this.setContentView(this.getBinding().getRoot());
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // 取消追剧 (tv_stop_follow) unfollows through the listener; 取消 (tv_cancel) only closes.
        this.getBinding().cancelText.setOnClickListener(new ActionClickListener(this, 9));
        this.getBinding().stopFollowText.setOnClickListener(new DispatchClickListener(this, 7));
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.height = ScreenUtils.getScreenHeight();
        }

        if (attributes != null) {
            attributes.width = ScreenUtils.getScreenWidth();
        }

        Window attributesWindow = this.getWindow();
        Intrinsics.checkNotNull(attributesWindow);
        attributesWindow.setAttributes(attributes);
        Window gravityWindow = this.getWindow();
        Intrinsics.checkNotNull(gravityWindow);
        // 80 is Gravity.BOTTOM.
        gravityWindow.setGravity(80);
        Window layoutWindow = this.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; setLayout writes these into the window
        // attributes, so the final size is full width and content height.
        layoutWindow.setLayout(-1, -2);
    }

    public interface FollowOptionListener
    {
    }
}
