package app.handlers;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class OverflowRearrangeRunnable implements Runnable {
    public final int mode;
    public final ControlsOverlay host;

    public OverflowRearrangeRunnable(ControlsOverlay host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                host.overflowAnimator.start();
                break;
            default:
                ControlsOverlay bar = host;
                // Both rows are required. Without either one, nothing moves.
                if (bar.mainRow == null || bar.extraRow == null) {
                    break;
                }
                int containerWidth = bar.root.getWidth() - bar.root.getPaddingLeft() - bar.root.getPaddingRight();
                // send all to main row.
                while (bar.extraRow.getChildCount() > 1) {
                    // The last child of extraRow is never moved. Children go back from its end to
                    // index 0 of mainRow, which keeps their order.
                    int lastIndex = bar.extraRow.getChildCount() - 2;
                    View v = bar.extraRow.getChildAt(lastIndex);
                    bar.extraRow.removeViewAt(lastIndex);
                    bar.mainRow.addView(v, 0);
                }
                if (bar.moreButton != null) {
                    bar.moreButton.setVisibility(View.GONE);
                }
                // check the bounds.
                int totalWidth = ControlsOverlay.measureWidth(bar.fixedView);
                // The last child of mainRow is left out of both measuring and moving.
                int childCount = bar.mainRow.getChildCount() - 1;
                for (int index = 0; index < childCount; ++index) {
                    totalWidth += ControlsOverlay.measureWidth(bar.mainRow.getChildAt(index));
                }
                // Example: a container of 300, fixedView of 100 and three children of 80 give 340.
                // moreButton adds 40 to make 380, and moving the first child drops the total to
                // 300, which fits.
                if (totalWidth > containerWidth) {
                    if (bar.moreButton != null) {
                        bar.moreButton.setVisibility(View.VISIBLE);
                        totalWidth += ControlsOverlay.measureWidth(bar.moreButton);
                    }
                    List<View> views = new ArrayList<>();
                    for (int index = 0; index < childCount; ++index) {
                        View child = bar.mainRow.getChildAt(index);
                        totalWidth -= ControlsOverlay.measureWidth(child);
                        views.add(child);
                        if (totalWidth <= containerWidth) {
                            break;
                        }
                    }
                    if (!views.isEmpty()) {
                        // Views leave mainRow from the front and are inserted just before
                        // extraRow's last child, in the same order.
                        bar.mainRow.removeViews(0, views.size());
                        for (int index = 0; index < views.size(); ++index) {
                            int endIndex = bar.extraRow.getChildCount() - 1;
                            bar.extraRow.addView(views.get(index), endIndex);
                        }
                    }
                } else if (bar.hintView != null && bar.hintView.getVisibility() == View.VISIBLE &&
                        !bar.overflowFadeAnimator.isStarted()) {
                    // cancel hint fade out animation, show overflow.
                    bar.fadeOutAnimator.cancel();
                    bar.overflowFadeAnimator.start();
                }
        }
    }
}
