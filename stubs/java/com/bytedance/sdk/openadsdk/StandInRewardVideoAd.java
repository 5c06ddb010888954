// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from the app's calls.
// It is not an ad service: no network, no ads; a "shown" ad finishes at once on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in ad. Showing it posts, on the main looper: onAdShow, then either onVideoComplete and
 * onRewardArrived(true, ...) or (when a test set TTAdSdk.setStandInSkipsReward(true))
 * onSkippedVideo, and last onAdClose. Each event goes to the listener set at the time it is
 * delivered, so a listener set right after showRewardVideoAd() still hears all of them.
 * An ad is shown once; later calls do nothing.
 */
final class StandInRewardVideoAd implements TTRewardVideoAd {
    static final int REWARD_TYPE_VIDEO_COMPLETE = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private boolean shown;

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        final boolean skip = TTAdSdk.standInSkipsReward();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (skip) {
                    listener.onSkippedVideo();
                } else {
                    listener.onVideoComplete();
                    listener.onRewardArrived(true, REWARD_TYPE_VIDEO_COMPLETE, new Bundle());
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }
}
