/*
 * Shows a filled oval ImageView with an elevation so that it casts a shadow, with sizes scaled by
 * the display density. The setBackgroundColor override recolors the oval's paint instead of
 * swapping the drawable.
 */
package app.ui.loading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

@SuppressLint({"ViewConstructor", "AppCompatCustomView"})
public final class CircleBackgroundView extends ImageView {

    // Holds 3.5 dp in pixels, truncated; at density 2 that is 7.
    public int shadowRadius;

    public CircleBackgroundView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        this.shadowRadius = (int) (3.5f * density);
        final ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // Elevation is 4 dp in pixels, so 12 at density 3.
        setElevation(4.0f * density);
        shapeDrawable.getPaint().setColor(-328966);
        setBackground(shapeDrawable);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Tints the oval background instead of replacing it.
    @Override
    public void setBackgroundColor(int color) {
        // If another drawable has replaced the oval, the call does nothing, because super is never
        // called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
