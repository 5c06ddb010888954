package app.draw;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Paints, path and shared gradient buffers used to draw a shadow.
 * The shadow colors are derived from one base color at three alpha levels.
 */
public final class GradientShadow {

    /**
     * Shared by every instance. Each colors array must stay the same length as its stops array
     * when they are used together in a gradient.
     */
    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0f, 0.5f, 1f};

    public static final int[] fourColors = new int[4];
    /**
     * Two stops at 0 put the first two colors at the same position, which gives a hard edge before
     * the fade starts.
     */
    public static final float[] fourStops = {0f, 0f, 0.5f, 1f};

    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint edgePaint;
    public final Paint blurPaint;

    public int startColor;
    public int midColor;
    public int endColor;

    /**
     * Field initializers run before this body, so shadowPaint already exists here. applyBaseColor
     * must not touch edgePaint or blurPaint, because both are still null at this point.
     */
    public GradientShadow() {
        // Seed initial palette (dark base)
        applyBaseColor(0xFF000000);
        clearPaint.setColor(0x00000000);
        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // Copies edgePaint's flags and fill style as they are now. Later edits to edgePaint do not
        // carry over.
        blurPaint = new Paint(edgePaint);
    }

    /**
     * Derives the start, middle and end shadow colors from the given color.
     *
     * @param baseColor ARGB base color
     */
    public final void applyBaseColor(final int baseColor) {
        // These fields hold full ARGB colors with alpha 68, 20 and 0 out of
        // 255, and RGB taken from baseColor.
        startColor = ColorUtils.setAlphaComponent(baseColor, 68);
        midColor = ColorUtils.setAlphaComponent(baseColor, 20);
        endColor = ColorUtils.setAlphaComponent(baseColor, 0);
        shadowPaint.setColor(startColor);
    }
}
