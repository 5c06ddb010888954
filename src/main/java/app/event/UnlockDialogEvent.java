package app.event;

/**
 * Posted after an episode was unlocked by a rewarded ad, to close the unlock dialog.
 */
public class UnlockDialogEvent {
}
