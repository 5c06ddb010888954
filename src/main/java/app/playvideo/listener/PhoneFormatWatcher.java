/*
 * Text watcher that keeps the phone field in space-separated 3-4-4 groups and also updates the
 * text size, the clear button and the submit button. onTextChanged rebuilds the text, stores it in
 * the activity's cachedText and writes it back with setText, which calls this watcher again. On
 * that second call the cachedText match ends the work early, and the input filter lets the same
 * text through.
 */
package app.playvideo.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.databinding.LoginBindingBase;
import com.zaltadex.app.activity.LoginTelActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneFormatWatcher implements TextWatcher {
    public final LoginTelActivity activity;

    public PhoneFormatWatcher(LoginTelActivity loginTelActivity) {
        this.activity = loginTelActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        ImageView imageView = this.activity.getBinding().btnClear;
        int i = 0;
        if (this.activity.getPhone().length() == 0) {
            // 4 is View.INVISIBLE, so the clear button keeps its layout space while the phone is
            // empty; 0 is VISIBLE.
            i = 4;
        }
        imageView.setVisibility(i);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        if (!TextUtils.isEmpty(this.activity.getPhone())) {
            this.activity.getBinding().etPhoneNum.setTextSize(16.0f);
        } else {
            this.activity.getBinding().etPhoneNum.setTextSize(14.0f);
        }
        // The submit button is refreshed before the early returns below, so it updates on every
        // change, whether or not the text gets reformatted.
        this.activity.updateSubmitButton();
        if (TextUtils.equals(charSequence, this.activity.cachedText)) {
            return;
        }
        if (charSequence.length() == 0) {
            return;
        }
        // Rebuild the number with spaces after the 3rd and 7th digit
        StringBuilder sb = new StringBuilder();
        int length = charSequence.length();
        // Trace for 13812: 1, 3 and 8 are copied; the fourth character makes the builder 1381,
        // which has length 4 and no trailing space, so a space is inserted before it, giving 138
        // 1; then 2 gives 138 12. Spaces at other positions are dropped, while a space at index 3
        // or 8 is kept as the separator.
        for (int index = 0; index < length; index++) {
            if (index == 3 || index == 8 || charSequence.charAt(index) != ' ') {
                sb.append(charSequence.charAt(index));
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        if (Intrinsics.areEqual(sb.toString(), charSequence.toString())) {
            return;
        }
        // Move the cursor past or before an inserted/removed space
        int selection = start + 1;
        if (sb.charAt(start) == ' ') {
            if (before == 0) {
                selection++;
            } else {
                selection--;
            }
        } else if (before == 1) {
            selection--;
        }
        // cachedText must be set before setText so that the nested onTextChanged call and the
        // input filter recognise the rebuilt text.
        this.activity.cachedText = sb.toString();
        this.activity.getBinding().etPhoneNum.setText(sb.toString());
        // setSelection throws if the index lies outside the new text; the exception is only
        // printed and the rebuilt text stays.
        try {
            this.activity.getBinding().etPhoneNum.setSelection(selection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
