/*
 * Shows a dialog at 80% of the screen width that switches between two layouts held in one view.
 * useFirstState picks which layout is visible, and updateViewState applies that choice. show()
 * puts the dialog back in the first state on every showing after creation. Button clicks go to
 * shared handler classes that receive this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

import app.databinding.CancelPayBinding;
import app.handlers.ActionClickListener;
import app.handlers.DispatchClickListener;
import app.handlers.FollowClickListener;
import app.handlers.NavClickListener;
import app.textinput.ContactClickListener;
import kotlin.jvm.internal.Intrinsics;
import util.ScreenUtils;

public final class CancelPayDialog extends Dialog {
    /**
     * True shows firstStateLayout, false shows secondStateLayout; a change takes effect only when
     * updateViewState runs.
     */
    public boolean useFirstState  = true;
    public CancelPayDialog.CancelPayListener listener;
    /**
     * Set once the binding exists; show() checks it because updateViewState would throw before
     * onCreate.
     */
    public boolean initialized;
    public CancelPayBinding binding;

    public CancelPayDialog(Context mContext) {
        super(mContext, R.style.CustomDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate has assigned the binding.
     */
    public final CancelPayBinding getBinding() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_cancel_pay, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…ay, null, false\n        )");
        this.binding = (CancelPayBinding) inflated;
        this.setContentView(this.getBinding().getRoot());
        this.setCanceledOnTouchOutside(false);
        this.initialized = true;
        // On the first showing, show() skips its reset because initialized is still false, and
        // super.show() runs this onCreate, which applies the current state here.
        this.updateViewState();
        this.getBinding().contactView.setOnClickListener(new ContactClickListener(this, 8));
        this.getBinding().leaveView.setOnClickListener(new FollowClickListener(this, 5));
        this.getBinding().confirmView.setOnClickListener(new NavClickListener(this, 10));
        this.getBinding().continueView.setOnClickListener(new ActionClickListener(this, 10));
        ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = this.getBinding().getRoot().getLayoutParams();
        // e.g. a 720 px wide screen gives a 576 px root; the height of -2 wraps the content.
        layoutParams.width = (int) ((double) screenWidth * 0.8D);
        layoutParams.height=-2;
        this.getBinding().getRoot().setLayoutParams(layoutParams);
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        // Both window dimensions are WRAP_CONTENT, so the window fits the 80%-wide root.
        window.setLayout(-2, -2);
        this.getBinding().closeView.setOnClickListener(new DispatchClickListener(this, 8));
    }

    @Override
    public final void show() {
        // Each new showing starts again from the first state.
        if (initialized) {
            this.useFirstState = true;
            this.updateViewState();
        }

        super.show();
    }


    /**
     * Only visibility changes: one layout is VISIBLE and the other is GONE, so the hidden one
     * takes no space.
     */
    public final void updateViewState() {
        if (this.useFirstState) {
            this.getBinding().firstStateLayout.setVisibility(View.VISIBLE);
            this.getBinding().secondStateLayout.setVisibility(View.GONE);
        } else {
            this.getBinding().firstStateLayout.setVisibility(View.GONE);
            this.getBinding().secondStateLayout.setVisibility(View.VISIBLE);
        }

    }

    public interface CancelPayListener
    {
        void onCancelPay();

        void onClick();
    }
}
