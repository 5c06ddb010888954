/*
 * Full-area overlay that inflates a state layout into itself and hides its loading, error and
 * empty children. Hiding goes through a main-thread Handler so a state stays on screen at least
 * 200 ms after lastShowTime. Each new hide and a detach cancel any pending hide. It swallows all
 * touches and forwards the network-settings and retry button clicks to an optional StateListener.
 */
package com.zaltadex.app.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaltadex.app.R;

public class StateView extends FrameLayout implements View.OnClickListener {

    public View loadingView;
    public View errorView;
    public View emptyView;

    public TextView messageText;
    public TextView titleText;

    public StateListener stateListener;

    public long lastShowTime = 0;
    public Handler handler = new Handler(Looper.getMainLooper());

    public StateView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        if (this.getBackground() == null) {
            this.setBackgroundResource(R.color.white_main);
        }

        inflate(context, R.layout.layout_state_view, this);
    }

    /**
     * 隐藏状态视图，距上次展示不足200毫秒时延迟到满200毫秒再隐藏
     */
    public final long hideDelayed() {
        handler.removeCallbacksAndMessages(null);//清除在200毫秒之前添加的runnable，如一个200毫秒前添加的隐藏任务
        long time = System.currentTimeMillis();
        // Delay tops the visible time up to 200 ms: shown at 1000 and hidden at 1050 gives 150;
        // hidden at 1250, or with lastShowTime 0, gives 0.
        long delay = (lastShowTime > 0 && time - lastShowTime <= 200) ?
                200 - (time - lastShowTime) : 0;//剩下多少时间200-（当前时间-最后展示时间）
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                StateView.this.setVisibility(GONE);
                // Resetting to 0 means a later hide with no new show runs without delay.
                lastShowTime = 0;
            }
        }, delay);
        return delay;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clears queued hides so the runnable does not touch the views after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch keeps taps from reaching views underneath the overlay.
        return true;
    }

    public interface StateListener {
        void onSetNetwork();

        void onRetry();
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public final void onClick(View v) {
        if (stateListener == null) {
            return;
        }
        if (v.getId() == R.id.button_set_network) {
            stateListener.onSetNetwork();
        } else if (v.getId() == R.id.button_retry) {
            stateListener.onRetry();
        }
    }
}
