package app.dialog

import com.zaltadex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Countdown of the end-of-drama dialog, launched by PlayerEventListener each time the dialog is
 * shown: the label counts down from `countdown` once a second; a dismissed dialog stops it, and at
 * 0 the dialog closes and asks for the next drama (the same as tapping the label).
 */
class EndDialogTimerJob(private val dialog: VideoEndDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var left = dialog.countdown
        while (left > 0) {
            if (dialog.ready) {
                dialog.binding.labelView.text = dialog.context.getString(R.string.video_end_next, left)
            }
            delay(1000)
            if (dialog.dismissed || !dialog.isShowing) {
                return
            }
            left--
        }
        dialog.dismiss()
        dialog.callback?.onNext()
    }
}
