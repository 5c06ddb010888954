/*
 * Stops the pay view's animation when the PayDialog it wraps is cancelled, reading the dialog's
 * binding at that moment.
 */
package app.dialog;

import android.content.DialogInterface;

import app.databinding.PayBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class PayDialogCancelListener implements DialogInterface.OnCancelListener {
    public final PayDialog dialog;

    public PayDialogCancelListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Releases payView when the dialog is cancelled. The binding must exist, which means onCreate
     * has run.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PayDialog payDialog = this.dialog;
        Intrinsics.checkNotNullParameter(payDialog, "this$0");
        PayBindingBase binding = payDialog.binding;
        // A null binding means the dialog was never created; the Kotlin intrinsic throws
        // UninitializedPropertyAccessException naming binding, so throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.payView.cancelAnimation();
    }
}
