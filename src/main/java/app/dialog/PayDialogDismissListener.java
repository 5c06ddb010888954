/*
 * Stops the pay view's animation whenever the PayDialog it wraps is dismissed, whatever closed it,
 * reading the dialog's binding at that moment.
 */
package app.dialog;

import android.content.DialogInterface;

import app.databinding.PayBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class PayDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PayDialog dialog;

    public PayDialogDismissListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Releases payView on every dismissal. The binding must exist, which means onCreate has run.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PayDialog payDialog = this.dialog;
        Intrinsics.checkNotNullParameter(payDialog, "this$0");
        PayBindingBase binding = payDialog.binding;
        // A null binding throws UninitializedPropertyAccessException naming binding instead of a
        // null pointer error, and throw null never runs.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.payView.cancelAnimation();
    }
}
