/*
 * Counts down 30 seconds in one-second ticks, doing nothing per tick, and sets TimerState.isReady
 * to true when it finishes.
 */
package util;

import android.os.CountDownTimer;

public final class ResumeTimer extends CountDownTimer {
    public ResumeTimer() {
        super(30000L, 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 每秒调用一次
    }

    @Override
    public void onFinish() {
        TimerState.isReady = true;
    }
}
