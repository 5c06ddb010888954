package listener;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Stateless second filter of the phone field: only digits and the grouping spaces get through.
 * Returning null keeps the typed text; otherwise the text without the other characters is used.
 */
public final class LoginTelFilters implements InputFilter {
    public static final LoginTelFilters filter = new LoginTelFilters();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || c == ' ') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
