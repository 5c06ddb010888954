/*
 * Reads the Android ID from secure settings through the application's content resolver. It returns
 * an empty string when the resolver is null or the lookup throws.
 */
package util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;

import com.zaltadex.app.app.App;

public final class DeviceUtils {
    @SuppressLint({"HardwareIds"})
    public static String getAndroidId() {
        try {
            ContentResolver contentResolver = App.getInstance().getContentResolver();
            if (contentResolver == null) {
                return "";
            }
            return Settings.Secure.getString(contentResolver, "android_id");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
