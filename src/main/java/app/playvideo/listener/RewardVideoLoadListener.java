/*
 * Handles the result of a reward video load for a PlayVideoActivity. On success the ad is shown
 * and given a RewardInteractionListener for the same activity; on error it logs and posts a
 * delayed toast task.
 */
package app.playvideo.listener;

import android.os.Handler;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zaltadex.app.activity.PlayVideoActivity;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final PlayVideoActivity activity;

    public RewardVideoLoadListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        Log.e("RewardVideo", "onError---" + code + "---" + message);
        // The no-argument Handler uses the calling thread's looper; the toast task runs 3000 ms
        // later.
        new Handler().postDelayed(VideoErrorToast.INSTANCE, 3000);
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Log.e("RewardVideo", "onRewardVideoAdLoad");
        if (ad != null) {
            ad.showRewardVideoAd(activity);
        }
        // A null ad is neither shown nor given a listener.
        if (ad != null) {
            ad.setRewardAdInteractionListener(new RewardInteractionListener(activity));
        }
    }

    @Override
    public final void onRewardVideoCached() {
        Log.e("RewardVideo", "onRewardVideoCached");
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        Log.e("RewardVideo", "onRewardVideoCached");
    }
}
