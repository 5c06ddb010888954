/*
 * Clickable span on the login screen that opens the web view activity at the privacy URL from
 * ConfigManager when tapped.
 */
package app.playvideo.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import app.config.ConfigManager;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.activity.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacySpan extends ClickableSpan {
    public final LoginTelActivity activity;

    public PrivacySpan(LoginTelActivity loginTelActivity) {
        this.activity = loginTelActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The URL is fetched on each tap, so the current ConfigManager value is used.
        WebViewActivity.Companion.start(this.activity, ConfigManager.getInstance().getPrivacyUrl());
    }
}
