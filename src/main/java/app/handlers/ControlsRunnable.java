package app.handlers;

public final class ControlsRunnable implements Runnable {
    public final int mode;
    public final ControlsOverlay host;

    public ControlsRunnable(ControlsOverlay host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                host.relayout();
                break;
            default:
                // Starts the fade-in, then hands hideRunnable to scheduleHide with a 2000 ms
                // delay.
                host.fadeInAnimator.start();
                host.scheduleHide(host.hideRunnable, 2000L);
                break;
        }
    }
}
