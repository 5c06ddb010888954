/*
 * Shared static flag and timer; ResumeTimer sets isReady when its countdown ends.
 */
package util;

import android.os.CountDownTimer;

public final class TimerState {
    public static boolean isReady = true;
    public static CountDownTimer timer;
}
