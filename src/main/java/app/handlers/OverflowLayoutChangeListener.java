package app.handlers;

import android.view.View;

public final class OverflowLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ControlsOverlay host;

    public OverflowLayoutChangeListener(ControlsOverlay host) {
        this.host = host;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ControlsOverlay layout = host;
        // Both sizes are the root's content area, with padding removed.
        int w = layout.root.getWidth() - layout.root.getPaddingLeft() - layout.root.getPaddingRight();
        int h = layout.root.getHeight() - layout.root.getPaddingBottom() - layout.root.getPaddingTop();
        int lWidth1 = ControlsOverlay.measureWidth(layout.secondaryView);
        int w2 = 0;
        if (layout.secondaryView != null) {
            w2 = layout.secondaryView.getPaddingLeft() + layout.secondaryView.getPaddingRight();
        }
        int lWidth1_1 = lWidth1 - w2;
        int lHeight2 = ControlsOverlay.measureHeight(layout.secondaryView);
        int w2_1 = 0;
        if (layout.secondaryView != null) {
            w2_1 = layout.secondaryView.getPaddingTop() + layout.secondaryView.getPaddingBottom();
        }
        int lHeight2_1 = lHeight2 - w2_1;
        int footH = ControlsOverlay.measureWidth(layout.fixedView);
        int btnW = ControlsOverlay.measureWidth(layout.moreButton);
        // The needed width is the larger of the secondary content and fixedView plus moreButton.
        // For example, 300 against 250 + 48 gives 300, so a 300-pixel area already counts as
        // narrow.
        int lWidth2 = Math.max(lWidth1_1, footH + btnW);
        int footH_1 = ControlsOverlay.measureHeight(layout.footerView);
        // The needed height adds footerView's height twice to the secondary content height.
        int lHeight2_2 = lHeight2_1 + footH_1 * 2;
        boolean isWidthNarrow = w <= lWidth2;
        boolean b5 = isWidthNarrow || h <= lHeight2_2;
        // The post happens only when the mode flips, and it runs after the current layout pass
        // rather than inside it.
        if (layout.overflowActive != b5) {
            layout.overflowActive = b5;
            view.post(new androidx.activity.d_2(layout, 6));
        }
        boolean isSizeChanged = right - left != oldRight - oldLeft;
        // Rows are rearranged only in normal mode and only when the width changed. A change in
        // height alone does not trigger it.
        if (!layout.overflowActive && isSizeChanged) {
            view.post(new OverflowRearrangeRunnable(layout, 1));
        }
    }
}
