/*
 * Starts the PayView's progress animator when the owning PayDialog is shown. PayDialog.onCreate
 * installs this listener after assigning binding. A null binding throws
 * UninitializedPropertyAccessException.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PayBindingBase;

public final class PayDialogShowListener implements DialogInterface.OnShowListener {
    public final PayDialog dialog;

    public PayDialogShowListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        PayDialog payDialog = this.dialog;
        Intrinsics.checkNotNullParameter(payDialog, "this$0");
        PayBindingBase payBindingBase = payDialog.binding;
        if (payBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs on every show, not only the first.
        payBindingBase.payView.getProgressAnimator().start();
    }
}
