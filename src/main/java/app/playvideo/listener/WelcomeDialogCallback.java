/*
 * Handles the agreement dialog on the welcome screen. Agreeing dismisses it, stores a true flag in
 * shared preferences and lets the activity continue initialisation. Declining dismisses it and
 * finishes the activity, and tapping a link opens that URL in WebViewActivity.
 */
package app.playvideo.listener;

import android.app.Dialog;

import app.dialog.AgreementDialog;
import com.zaltadex.app.activity.WebViewActivity;
import com.zaltadex.app.activity.WelcomeActivity;
import com.zaltadex.app.app.App;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeDialogCallback implements AgreementDialog.AgreementListener {
    public final WelcomeActivity activity;

    public WelcomeDialogCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onAgree() {
        Dialog dialog = this.activity.agreementDialog;
        // checkNotNull throws if agreementDialog is null, so these callbacks require the dialog to
        // have been stored on the activity.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        App app = App.getInstance();
        // agreementPrefKey names both the preference file and the boolean key. apply updates the
        // in-memory value at once and writes it to disk in the background.
        app.getSharedPreferences(app.agreementPrefKey, 0).edit().putBoolean(app.agreementPrefKey, true).apply();
        this.activity.initIfNeeded();
    }

    @Override
    public final void onDisagree() {
        Dialog dialog = this.activity.agreementDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        this.activity.finish();
    }

    @Override
    public final void onLinkClick(String url) {
        WebViewActivity.Companion.start(this.activity, url);
    }
}
