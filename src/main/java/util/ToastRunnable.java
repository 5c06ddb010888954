/*
 * Runnable that carries toast text and position to the main thread, always with duration 0, which
 * is Toast.LENGTH_SHORT.
 */
package util;

public final class ToastRunnable implements Runnable {
    public final CharSequence text;
    public final int duration;
    public final boolean centered;

    public ToastRunnable(CharSequence text, boolean centered) {
        this.text = text;
        this.duration = 0;
        this.centered = centered;
    }

    @Override
    public final void run() {
        ToastUtils.showToast(this.text, this.duration, this.centered);
    }
}
