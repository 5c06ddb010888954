package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zaltadex.app.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {

  /**
   * Order must match the reads below: index 0 is android:theme and index 1 is app:theme.
   */
  public static final int[] THEME_ATTRS = new int[] {
    android.R.attr.theme,
    R.attr.theme
  };

  public static final int[] THEME_OVERLAY_ATTRS = new int[] { R.attr.materialThemeOverlay };

  /**
   * Creates a context wrapper with the relevant themes applied for this widget.
   *
   * @param context The context to theme.
   * @param attrs The set of attributes containing a reference to the theme overlay attribute.
   * @param defStyleAttr An attribute in the current theme holds a reference to the style resource.
   *     Set 0 if we don't want to use this parameter.
   * @param defStyleRes A resource identifier of a style resource that supplies default values for
   *     the drawable, used only if defStyleAttr is 0 or can't be found in the theme.
   * @return A themed context wrapper, or the original context if no theme overlay is specified.
   */
  public static Context createThemedContext(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    // Reads materialThemeOverlay from the view attributes, then the default style attribute, then
    // the default style resource.
    TypedArray array = context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    // 0 means no overlay, and the original context is returned.
    int themeOverlayResId = array.getResourceId(0, 0);
    array.recycle();

    // Skips re-wrapping when the context already carries this exact overlay, so the same overlay
    // is not stacked twice.
    boolean viewIsExplicitlyInflatedWithSameThemeOverlay =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;

    if (themeOverlayResId != 0 && !viewIsExplicitlyInflatedWithSameThemeOverlay) {
      // Prefer android:theme from the attributes, then fall back to app:theme.
      ContextThemeWrapper contextWithThemeOverlay = new ContextThemeWrapper(context, themeOverlayResId);
      TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
      int androidTheme = ta.getResourceId(0, 0);
      int appTheme = ta.getResourceId(1, 0);
      ta.recycle();

      if (androidTheme == 0) {
        androidTheme = appTheme;
      }

      if (androidTheme != 0) {
        // Forced so that the view's own theme wins over values from the overlay.
        contextWithThemeOverlay.getTheme().applyStyle(androidTheme, true);
      }

      return contextWithThemeOverlay;
    }

    return context;
  }
}
