/*
 * Loads the native identifier library, then receives device identifiers through onSupport, logs
 * them, and stores a non-empty OAID in the user's preferences under key_OAID. The constructor
 * binds the default callback, and onSupport stops early when either the supplier or that callback
 * is null. loadPemFromAssets separately reads a certificate asset as text.
 */
package util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.zaltadex.app.app.App;
import com.zaltadex.app.json.User;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import oaid.DefaultOaidCallback;

public final class OaidHelper implements IIdentifierListener {
    public final OaidCallback callbackListener;
    public boolean initialized;

    @Override
    public final void onSupport(IdSupplier idSupplier) {
        if (idSupplier == null) {
            Log.w("DemoHelper", "onSupport: supplier is null");
            return;
        }
        OaidCallback callbackListener = this.callbackListener;
        if (callbackListener == null) {
            Log.w("DemoHelper", "onSupport: callbackListener is null");
            return;
        }
        boolean isSupported = idSupplier.isSupported();
        boolean isLimited = idSupplier.isLimited();
        String oaid = idSupplier.getOAID();
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();
        StringBuilder sb = new StringBuilder();
        sb.append("onSupport: ids: \n");
        sb.append("support: " + (isSupported ? "true" : "false"));
        sb.append("\nlimit: " + (isLimited ? "true" : "false"));
        sb.append("\nOAID: " + oaid);
        sb.append("\nVAID: " + vaid);
        sb.append("\nAAID: " + aaid);
        sb.append("\n");
        Log.d("DemoHelper", sb.toString());

        // An empty or null OAID is not written, so a previously stored value survives.
        if (!TextUtils.isEmpty(oaid)) {
            User user = User.HOLDER.get();
            user.prefs.edit().putString("key_OAID", oaid).apply();
        }

    }
    public interface OaidCallback {
    }

    public static String loadPemFromAssets(Context context) {
        // Both the stream and the reader are closed by try-with-resources, on success and on
        // failure.
        try (InputStream is = context.getAssets().open("com.zaltadex.app.cert.pem");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            String readLine;

            while ((readLine = reader.readLine()) != null) {
                builder.append(readLine);
                // readLine strips line endings, so one '\n' is appended per line. The result
                // therefore ends with a newline unless the file is empty.
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Log.e("DemoHelper", "loadPemFromAssetFile failed");
            // An empty string signals a missing or unreadable asset.
            return "";
        }
    }

    public OaidHelper() {
        this.initialized = false;
        // Throws UnsatisfiedLinkError if the library cannot be found.
        System.loadLibrary("msaoaidsec");
        // A mismatch against the expected version constant is only logged, and construction
        // continues.
        if (MdidSdkHelper.SDK_VERSION_CODE != 20230202) {
            Log.w("DemoHelper", "SDK version not match.");
        }
        this.callbackListener = DefaultOaidCallback.INSTANCE;
    }
}
