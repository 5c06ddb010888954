/*
 * Converts dp to pixels using the display metrics of the application or of a given context, and
 * reads the default display's pixel width and height.
 */
package util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.zaltadex.app.app.App;

public final class ScreenUtils {
    public static int dpToPx(float dpValue) {
       // The cast truncates: at density 2.75, 10dp is 27.5px and returns 27.
       return  ( (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, App.getInstance().getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth() {
        WindowManager window = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills a fresh metrics object from the default display on each call, so the values follow
        // the display's current state.
        window.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight() {
        WindowManager window = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int dpToPxWithContext(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
