package app.binding.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.u0_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.n_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.R;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.model.RefreshState;
import com.zaltadex.app.view.StateView;

import d8.f_2$a;

import e8.d_2;
import e8.f_2;
import e8.g_2;
import e8.h_2;

import f8.z_2;

import h4.x;

import p4.a_2;
import p4.i_2;

import state.EmptyStateRunnable;
import state.ErrorStateRunnable;

import util.ScreenUtils;

public final class ViewExtKt {
    // Colors every run of digits in the text.
    public static final void highlightDigits(TextView textView, String str, int color) {
        z_2.n(textView, "<this>");
        // A null string leaves the current text unchanged.
        if (str == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(str);
        h_2 regex = new h_2("\\d+");
        if (str.length() < 0) {
            StringBuilder message = u0_2.a("Start index out of bounds: ", 0, ", input length: ");
            message.append(str.length());
            throw new IndexOutOfBoundsException(message.toString());
        }
        f_2 firstMatch = new f_2(regex, str, 0);
        g_2 nextMatch = g_2.i;
        d8.f_2 matches = new d8.f_2<>(firstMatch, nextMatch);
        f_2$a it = new f_2$a(matches);
        while (it.hasNext()) {
            d_2 match = (d_2) it.next();
            // Each match needs its own span object, because one instance can be attached only
            // once. 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at the edges is not colored.
            spannableString.setSpan(new ForegroundColorSpan(color), match.a().a, match.a().b + 1, 33);
        }
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    // The corner radius is given in dp; 0 loads the image without rounding.
    public static final void loadRoundedImage(ImageView imageView, String str, int radius) {
        n_2 request;
        z_2.n(imageView, "<this>");
        if (radius == 0) {
            request = (n_2) c_2.e(imageView.getContext()).n(str).o();
        } else {
            // Converted to pixels first, so the same dp value looks alike at any density.
            int radiusPx = ScreenUtils.dpToPxWithContext(imageView.getContext(), radius);
            a_2 options;
            String message;
            // For CENTER_CROP, a second transformation runs before the rounding, so corners apply
            // to the cropped image.
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                options = new i_2().x(new h4.h_2(), new x(radiusPx));
                message = "RequestOptions().transfo\u2026, RoundedCorners(radius))";
            } else {
                options = new i_2().w(new x(radiusPx), true);
                message = "RequestOptions().transform(RoundedCorners(radius))";
            }
            z_2.m(options, message);
            i_2 requestOptions = (i_2) options;
            request = ((n_2) c_2.e(imageView.getContext()).n(str).o()).A_2(requestOptions);
        }
        request.F(imageView);
    }

    public static final void setLoadState(StateView stateView, LoadState loadState) {
        z_2.n(stateView, "<this>");
        if (loadState != null) {
            switch (loadState) {
                case LOADING: {
                    View view = stateView.emptyView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    View view2 = stateView.errorView;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    if (stateView.loadingView == null) {
                        // Inflated only on the first LOADING and reused afterwards. The ViewStub
                        // cannot be inflated twice.
                        stateView.loadingView = ((ViewStub) stateView.findViewById(R.id.viewStub_loading)).inflate();
                    }
                    View view3 = stateView.loadingView;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    stateView.setVisibility(0);
                    // Used by NO_DATA and ERROR to keep loading on screen for a minimum time.
                    stateView.lastShowTime = System.currentTimeMillis();
                    stateView.setVisibility(0);
                    return;
                }
                case SUCCESS:
                    // Falls through to the hide path below, the same as a null state.
                    break;
                case NO_DATA: {
                    String text = stateView.getResources().getString(R.string.no_data);
                    // Drops any pending empty or error post, so only the latest state is shown.
                    stateView.handler.removeCallbacksAndMessages(null);
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastShowTime = stateView.lastShowTime;
                    // Keep the loading view visible for at least 200 ms.
                    long delay = 0L;
                    // A value of 0 means loading was never shown, so there is no delay. If loading
                    // appeared 50 ms ago, the wait is 150 ms. After more than 200 ms, the wait is
                    // 0.
                    if (lastShowTime > 0L) {
                        long elapsed = currentTimeMillis - lastShowTime;
                        if (elapsed <= 200L) {
                            delay = 200L - elapsed;
                        }
                    }
                    stateView.handler.postDelayed(new EmptyStateRunnable(stateView, text), delay);
                    stateView.setVisibility(0);
                    return;
                }
                case ERROR: {
                    String text = stateView.getResources().getString(R.string.load_failed_retry);
                    stateView.handler.removeCallbacksAndMessages(null);
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastShowTime = stateView.lastShowTime;
                    // Same 200 ms minimum as NO_DATA.
                    long delay = 0L;
                    if (lastShowTime > 0L) {
                        long elapsed = currentTimeMillis - lastShowTime;
                        if (elapsed <= 200L) {
                            delay = 200L - elapsed;
                        }
                    }
                    stateView.handler.postDelayed(new ErrorStateRunnable(stateView, text), delay);
                    stateView.setVisibility(0);
                    return;
                }
                default:
                    return;
            }
        }
        stateView.hideDelayed();
        stateView.setVisibility(8);
    }

    public static final void setRefreshState(SmartRefreshLayout smartRefreshLayout, RefreshState refreshState) {
        z_2.n(smartRefreshLayout, "<this>");
        // Null is handled the same as NO_DATA.
        if (refreshState == null) {
            smartRefreshLayout.B = false;
            smartRefreshLayout.B(false);
            return;
        }
        switch (refreshState) {
            case NO_DATA:
                smartRefreshLayout.B = false;
                smartRefreshLayout.B(false);
                break;
            case ON_REFRESH:
                smartRefreshLayout.B(false);
                break;
            case ON_LOAD_MORE:
                smartRefreshLayout.B = false;
                break;
            case SHOW_DATA:
                if (smartRefreshLayout.w()) {
                    smartRefreshLayout.h();
                }
                if (smartRefreshLayout.x()) {
                    smartRefreshLayout.q();
                }
                smartRefreshLayout.B = true;
                smartRefreshLayout.B(true);
                break;
            // Unlike SHOW_DATA, this sets the field only and leaves B(...) uncalled.
            case NO_MORE_DATA:
                if (smartRefreshLayout.w()) {
                    smartRefreshLayout.p();
                }
                if (smartRefreshLayout.x()) {
                    smartRefreshLayout.s();
                }
                smartRefreshLayout.B = true;
                return;
            default:
                return;
        }
    }
}
