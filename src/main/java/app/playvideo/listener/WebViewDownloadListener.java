/*
 * Reacts to a web view download request by checking connectivity. With no connected network it
 * shows the network error toast. On Wi-Fi it finishes the activity when finishWhenJump is set. On
 * any other connected type it does nothing.
 */
package app.playvideo.listener;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.DownloadListener;

import com.zaltadex.app.R;
import com.zaltadex.app.activity.WebViewActivity;
import com.zaltadex.app.app.App;

import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;

public final class WebViewDownloadListener implements DownloadListener {

    public final WebViewActivity activity;

    public WebViewDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimeType, long contentLength) {
        WebViewActivity webViewActivity = activity;

        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(url, "url");
        Intrinsics.checkNotNullExpressionValue(mimeType, "mimetype");

        int netType;
        // getActiveNetworkInfo returns null when no network is active; the next step maps that
        // case, and a network that is not connected, to -1.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getSystemService("connectivity");

        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            netType = activeNetworkInfo.getType();
        } else {
            // -1 marks the state of having no usable connection.
            netType = -1;
        }

        if (netType != -1) {
            // 1 is ConnectivityManager.TYPE_WIFI
            if (netType == 1 && webViewActivity.finishWhenJump) {
                webViewActivity.finish();
            }
            return;
        }

        ToastUtils.postToast(webViewActivity.getString(R.string.network_exception_tips), true);
    }
}
