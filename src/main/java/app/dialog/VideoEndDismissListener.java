/*
 * Sets dismissed on the owning VideoEndDialog whenever it is dismissed, for any reason. Android
 * also dismisses after a cancel, so this covers the cancel path that VideoEndCancelListener
 * handles as well.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEndDismissListener implements DialogInterface.OnDismissListener {
    public final VideoEndDialog dialog;

    public VideoEndDismissListener(VideoEndDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoEndDialog videoEndDialog = this.dialog;
        Intrinsics.checkNotNullParameter(videoEndDialog, "this$0");
        videoEndDialog.dismissed = true;
    }
}
