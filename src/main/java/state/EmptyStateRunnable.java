/*
 * Switches a StateView to its empty page when run: the loading and error pages are hidden if they
 * exist, the empty page is looked up once and cached on the view, its message is set, and then the
 * page and the StateView itself are made visible.
 */
package state;

import android.view.View;
import android.widget.TextView;

import com.zaltadex.app.R;
import com.zaltadex.app.view.StateView;

/**
 * Posted by ViewExtensions.setLoadState for LoadState.NO_DATA: shows the state view's empty page with the
 * given text and hides the loading and error pages.
 */
public final class EmptyStateRunnable implements Runnable {
    public final StateView stateView;
    public final String text;

    public EmptyStateRunnable(StateView stateView, String text) {
        this.stateView = stateView;
        this.text = text;
    }

    @Override
    public final void run() {
        StateView stateView = this.stateView;
        if (stateView.loadingView != null) {
            stateView.loadingView.setVisibility(View.GONE);
        }
        if (stateView.errorView != null) {
            stateView.errorView.setVisibility(View.GONE);
        }
        // The lookup is lazy, so later runs reuse the cached emptyView instead of searching the
        // view tree again.
        if (stateView.emptyView == null) {
            stateView.emptyView = stateView.findViewById(R.id.state_empty);
        }
        TextView messageView = stateView.emptyView.findViewById(R.id.tv_empty_message);
        messageView.setText(text);
        stateView.emptyView.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.VISIBLE);
    }
}
