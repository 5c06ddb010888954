package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_web_view, built by WebPageBinding: progressbar, refresh (the reload button),
 * toolbar, tv_error, tv_finish (the back button), tv_title and webView.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ImageView refreshButton;
    public final Toolbar toolbar;
    public final TextView errorView;
    public final TextView backButton;
    public final TextView titleView;
    public final WebView webView;

    public ActivityWebViewBinding(View root
        , ProgressBar progressBar
        , ImageView refreshButton
        , Toolbar toolbar
        , TextView errorView
        , TextView backButton
        , TextView titleView
        , WebView webView
    ) {
        super(null, root, 0);
        this.progressBar = progressBar;
        this.refreshButton = refreshButton;
        this.toolbar = toolbar;
        this.errorView = errorView;
        this.backButton = backButton;
        this.titleView = titleView;
        this.webView = webView;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
