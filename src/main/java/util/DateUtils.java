/*
 * Holds one shared yyyy-MM-dd formatter with the Chinese locale, and getDateFormat returns that
 * same instance on every call.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static SimpleDateFormat getDateFormat() {
        return DATE_FORMAT;
    }
}
