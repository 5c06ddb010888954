/*
 * Input filter for the phone field that accepts or drops each edit. Returning null keeps the
 * source text, and returning an empty string discards it.
 */
package app.playvideo.listener;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.zaltadex.app.activity.LoginTelActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTelInputFilter implements InputFilter {
    public final LoginTelActivity activity;

    public LoginTelInputFilter(LoginTelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstStart, int dstEnd) {
        LoginTelActivity loginTelActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginTelActivity, "this$0");
        Intrinsics.checkNotNullParameter(source, "source");

        // Let the self-formatted text through; reject spaces, line breaks and input once the number is complete
        if (TextUtils.equals(source, loginTelActivity.cachedText) || (!Intrinsics.areEqual(" ", source.toString()) && !source.toString().contentEquals("\n") && dstStart != 13 && loginTelActivity.getPhone().length() != 11)) {
            // An insertion at position 13, right after a full formatted number of 11 digits plus
            // two spaces, is dropped. Text equal to cachedText is tested first and always passes,
            // so the formatter's own setText is never blocked.
            return null;
        }
        return "";
    }
}
