/*
 * Marks the owning VideoEndDialog as dismissed when it is cancelled, for example by the back key.
 * VideoEndDismissListener sets the same flag, so either path leaves it true.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEndCancelListener implements DialogInterface.OnCancelListener {
    public final VideoEndDialog dialog;

    public VideoEndCancelListener(VideoEndDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        VideoEndDialog videoEndDialog = this.dialog;
        Intrinsics.checkNotNullParameter(videoEndDialog, "this$0");
        videoEndDialog.dismissed = true;
    }
}
