/*
 * Text watcher that asks the login activity to refresh its submit button after every edit; the
 * other two callbacks do nothing.
 */
package app.playvideo.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaltadex.app.activity.LoginTelActivity;

public final class LoginTelTextWatcher implements TextWatcher {
    public final LoginTelActivity activity;

    public LoginTelTextWatcher(LoginTelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This runs after the edit is applied, so updateSubmitButton sees the final text,
        // including text written back by the phone formatter.
        this.activity.updateSubmitButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
