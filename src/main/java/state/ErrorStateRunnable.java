package state;

import android.view.View;

import com.zaltadex.app.R;
import com.zaltadex.app.view.StateView;

/**
 * Posted by ViewExtensions.setLoadState for LoadState.ERROR: shows the state view's error page with the
 * given message and its two buttons (network settings and retry, both handled by StateView.onClick),
 * and hides the loading and empty pages.
 */
public final class ErrorStateRunnable implements Runnable {
    public final StateView stateView;
    public final String text;

    public ErrorStateRunnable(StateView stateView, String text) {
        this.stateView = stateView;
        this.text = text;
    }

    @Override
    public final void run() {
        StateView stateView = this.stateView;
        if (stateView.loadingView != null) {
            stateView.loadingView.setVisibility(View.GONE);
        }
        if (stateView.emptyView != null) {
            stateView.emptyView.setVisibility(View.GONE);
        }
        if (stateView.errorView == null) {
            stateView.errorView = stateView.findViewById(R.id.state_error);
            stateView.titleText = stateView.errorView.findViewById(R.id.tv_error_title);
            stateView.messageText = stateView.errorView.findViewById(R.id.tv_error_message);
            stateView.errorView.findViewById(R.id.button_set_network).setOnClickListener(stateView);
            stateView.errorView.findViewById(R.id.button_retry).setOnClickListener(stateView);
        }
        stateView.messageText.setText(text);
        stateView.errorView.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.VISIBLE);
    }
}
