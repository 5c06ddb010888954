/*
 * Static click and process helpers. One is a debounce check that remembers the time of the last
 * accepted click. The other checks that this process is listed among the running app processes
 * under the package name.
 */
package util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Iterator;
import java.util.List;

public final class ClickUtils {
    public static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long timeInMillis = System.currentTimeMillis();

        long elapsed = timeInMillis - lastClickTime;
        // Example with a 300 ms timeout: calls at t, t+200 and t+400 return false, true, false. A
        // true result leaves lastClickTime unchanged, so t+400 is measured from t. A zero or
        // negative gap counts as a new click.
        if (0L < elapsed) {
            if (elapsed < ViewConfiguration.getDoubleTapTimeout()) {
                return true;
            }
        }
        lastClickTime = timeInMillis;
        return false;
    }

    public static boolean isAppForeground(Context context) {
        boolean result = false;
        if (context == null) {
            return false;
        } else {
            String packageName = context.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                return false;
            } else {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<RunningAppProcessInfo> list = null;
                if (activityManager != null) {
                    list = activityManager.getRunningAppProcesses();
                }
                if (list != null && !list.isEmpty()) {
                    Iterator<RunningAppProcessInfo> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        RunningAppProcessInfo process = iterator.next();
                        // Matches this process by pid and requires its name to equal the package
                        // name, so a differently named secondary process never matches.
                        if (process.pid == Process.myPid() && packageName.equals(process.processName)) {
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
        }
    }
}
