/*
 * Static helpers that push model values into Android views: coloring digit runs in a TextView,
 * loading images through Glide with optional rounded corners, switching a StateView between
 * loading, empty, error and hidden, and enabling pull-to-refresh and load-more gestures on a
 * SmartRefreshLayout. In setLoadState, LOADING stores a timestamp in the StateView that NO_DATA
 * and ERROR later read to delay their switch. Every update posted there goes through the
 * StateView's handler, which is cleared before each new post. Each method throws through
 * Intrinsics when its receiver view is null.
 */
package app.binding.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.R;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.view.StateView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import state.EmptyStateRunnable;
import state.ErrorStateRunnable;

import util.ScreenUtils;

public final class ViewExtensions {
    // Colors every run of digits in the text.
    public static final void highlightDigits(TextView textView, String text, int color) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A null text returns before setText, so the view keeps whatever it showed before.
        if (text == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        // The greedy pattern takes whole runs, so "a12b345" yields two spans, over "12" (indices 1
        // to 3) and "345" (indices 4 to 7), with each end exclusive.
        Matcher match = Pattern.compile("\\d+").matcher(text);
        while (match.find()) {
            // Each match needs its own span object, because one instance can be attached only
            // once. SPAN_EXCLUSIVE_EXCLUSIVE leaves text typed at the edges uncolored.
            spannableString.setSpan(new ForegroundColorSpan(color), match.start(), match.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // BufferType.SPANNABLE keeps the text as a Spannable so the color spans stay attached.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    // The corner radius is given in dp; 0 loads the image without rounding.
    public static final void loadRoundedImage(ImageView imageView, String url, int radius) {
        RequestBuilder request;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        if (radius == 0) {
            // With a radius of 0 there is no RoundedCorners transform, only Glide's centerCrop on
            // the request.
            request = (RequestBuilder) Glide.with(imageView.getContext()).load(url).centerCrop();
        } else {
            int radiusPx = ScreenUtils.dpToPxWithContext(imageView.getContext(), radius);
            BaseRequestOptions options;
            String message;
            // For a CENTER_CROP view the crop runs before the rounding, so the corners are cut
            // from the cropped image; for other scale types only the rounding is applied.
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radiusPx));
                // These strings serve only as the failure message of the null check below.
                message = "RequestOptions().transfo\u2026, RoundedCorners(radius))";
            } else {
                options = new RequestOptions().transform(new RoundedCorners(radiusPx));
                message = "RequestOptions().transform(RoundedCorners(radius))";
            }
            Intrinsics.checkNotNullExpressionValue(options, message);
            RequestOptions requestOptions = (RequestOptions) options;
            request = ((RequestBuilder) Glide.with(imageView.getContext()).load(url).centerCrop()).apply(requestOptions);
        }
        // into() starts the load and binds the result to this ImageView.
        request.into(imageView);
    }

    /**
     * A null state and SUCCESS both reach the hide at the end; any enum constant without a case
     * returns and changes nothing.
     */
    public static final void setLoadState(StateView stateView, LoadState loadState) {
        Intrinsics.checkNotNullParameter(stateView, "<this>");
        if (loadState != null) {
            switch (loadState) {
                case LOADING: {
                    // The empty and error views may still be null if they were never created,
                    // hence the null checks.
                    View emptyView = stateView.emptyView;
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                    View errorView = stateView.errorView;
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }
                    // The loading layout is inflated from its ViewStub only on the first LOADING
                    // and then cached in loadingView, because a ViewStub cannot be inflated a
                    // second time.
                    if (stateView.loadingView == null) {
                        stateView.loadingView = ((ViewStub) stateView.findViewById(R.id.viewStub_loading)).inflate();
                    }
                    View loadingView = stateView.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                    stateView.setVisibility(View.VISIBLE);
                    // NO_DATA and ERROR read this timestamp to decide how long to wait.
                    stateView.lastShowTime = System.currentTimeMillis();
                    stateView.setVisibility(View.VISIBLE);
                    return;
                }
                case SUCCESS:
                    break;
                case NO_DATA: {
                    String text = stateView.getResources().getString(R.string.no_data);
                    // Dropping every pending callback means a quick series of state changes runs
                    // only the newest empty or error switch.
                    stateView.handler.removeCallbacksAndMessages(null);
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastShowTime = stateView.lastShowTime;
                    // Keep the loading view visible for at least 200 ms.
                    long delay = 0L;
                    // A lastShowTime of 0 means no loading view has been shown yet, so the post is
                    // immediate. With loading shown at t=1000 and NO_DATA arriving at t=1050,
                    // elapsed is 50 and delay is 150; at t=1300, elapsed is 300 and delay stays 0.
                    if (lastShowTime > 0L) {
                        long elapsed = currentTimeMillis - lastShowTime;
                        if (elapsed <= 200L) {
                            delay = 200L - elapsed;
                        }
                    }
                    stateView.handler.postDelayed(new EmptyStateRunnable(stateView, text), delay);
                    // The StateView itself becomes visible at once, while the empty content
                    // appears only when the runnable runs.
                    stateView.setVisibility(View.VISIBLE);
                    return;
                }
                case ERROR: {
                    // This mirrors NO_DATA with a different message and an ErrorStateRunnable,
                    // using the same clearing and the same 200 ms timing.
                    String text = stateView.getResources().getString(R.string.load_failed_retry);
                    stateView.handler.removeCallbacksAndMessages(null);
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastShowTime = stateView.lastShowTime;
                    long delay = 0L;
                    if (lastShowTime > 0L) {
                        long elapsed = currentTimeMillis - lastShowTime;
                        if (elapsed <= 200L) {
                            delay = 200L - elapsed;
                        }
                    }
                    stateView.handler.postDelayed(new ErrorStateRunnable(stateView, text), delay);
                    stateView.setVisibility(View.VISIBLE);
                    return;
                }
                default:
                    return;
            }
        }
        // Reached for a null state and for SUCCESS.
        stateView.hideDelayed();
        stateView.setVisibility(View.GONE);
    }

    public static final void setRefreshState(SmartRefreshLayout smartRefreshLayout, RefreshState refreshState) {
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "<this>");
        // A null state turns off both gestures, the same as NO_DATA.
        if (refreshState == null) {
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        switch (refreshState) {
            case NO_DATA:
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);
                break;
            // Turning off the opposite gesture while one is running keeps a refresh and a
            // load-more from overlapping.
            case ON_REFRESH:
                smartRefreshLayout.setEnableLoadMore(false);
                break;
            case ON_LOAD_MORE:
                smartRefreshLayout.setEnableRefresh(false);
                break;
            case SHOW_DATA:
                // Only an operation that is actually in progress is finished, and then both
                // gestures are turned back on.
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
                break;
            // Unlike SHOW_DATA, this enables the refresh only and leaves setEnableLoadMore(...) uncalled.
            case NO_MORE_DATA:
                if (smartRefreshLayout.isRefreshing()) {
                    // The WithNoMoreData variants end the operation and also mark the layout as
                    // having no more data to load.
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                }
                if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                smartRefreshLayout.setEnableRefresh(true);
                return;
            default:
                return;
        }
    }
}
