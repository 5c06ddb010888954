/*
 * Checks whether the active network is connected, and opens the wireless settings page. If no
 * activity handles that intent, it falls back to the general settings page.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.zaltadex.app.app.App;

/**
 * Network state and the system network settings page. The settings page is opened for a result with
 * REQUEST_NETWORK_SETTINGS, so the caller can retry in onActivityResult.
 */
public final class NetworkUtils {
    public static final int REQUEST_NETWORK_SETTINGS = 206;

    public static boolean isConnected() {
        // The service is looked up by its string name through the application instance, so callers
        // need no Activity or Context.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A missing manager and no active network both count as not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void openNetworkSettings(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), REQUEST_NETWORK_SETTINGS);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_NETWORK_SETTINGS);
        }
    }

    public static void openNetworkSettings(Fragment fragment) {
        try {
            fragment.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), REQUEST_NETWORK_SETTINGS);
        } catch (ActivityNotFoundException e) {
            fragment.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_NETWORK_SETTINGS);
        }
    }
}
