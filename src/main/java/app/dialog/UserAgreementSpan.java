/*
 * A tap on the user-agreement title in AgreementDialog passes the bundled server.html asset URL to
 * the dialog's listener; with no listener set, the tap does nothing.
 */
package app.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementSpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public UserAgreementSpan(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AgreementDialog.AgreementListener listener = dialog.listener;
        if (listener != null) {
            listener.onLinkClick("file:///android_asset/server.html");
        }
    }
}
