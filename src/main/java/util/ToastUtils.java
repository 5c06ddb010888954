/*
 * Shows toasts through one reused Toast object, placed either centered or 60dp above the bottom,
 * and drops repeats of the same text within 500 ms. postToast shows directly on the main thread
 * and otherwise posts a ToastRunnable there.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.zaltadex.app.app.App;

public final class ToastUtils {
    public static Toast toast;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static long lastShowTime = 0L;
    public static CharSequence lastText = "";

    public static void showToast(CharSequence text, int duration, boolean centered) {
        if (text == null) return;

        try {
            if (toast == null) {
                // Created once from the application context; later calls reuse it by updating its
                // text and duration.
                toast = Toast.makeText(App.getInstance(), text, duration);
            } else {
                toast.setText(text);
                toast.setDuration(duration);
            }

            if (centered) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                int yOffset = ScreenUtils.dpToPxWithContext(App.getInstance(), 60);
                toast.setGravity(Gravity.BOTTOM, 0, yOffset);
            }

            long currentTime = System.currentTimeMillis();
            // 防止连续弹出相同内容
            if (!text.equals(lastText) || currentTime - lastShowTime > 500) {
                lastText = text;
                lastShowTime = currentTime;
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postToast(CharSequence text, boolean centered) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(text, Toast.LENGTH_SHORT, centered);
        } else {
            mainHandler.post(new ToastRunnable(text, centered));
        }
    }
}
