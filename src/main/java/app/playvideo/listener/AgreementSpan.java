/*
 * Clickable text span on the login screen that opens the web view activity at the service URL held
 * by ConfigManager when tapped.
 */
package app.playvideo.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import app.config.ConfigManager;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.activity.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementSpan extends ClickableSpan {
    public final LoginTelActivity activity;

    public AgreementSpan(LoginTelActivity loginTelActivity) {
        this.activity = loginTelActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The URL is read inside onClick, so each tap uses the value ConfigManager returns at that
        // moment.
        WebViewActivity.Companion.start(this.activity, ConfigManager.getInstance().getServiceUrl());
    }
}
