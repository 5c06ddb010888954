/*
 * Runs when the unlock dialog's reward-video option is confirmed. It logs the current position and
 * drama number, posts a toast, clears the activity's pendingPayCheck flag and asks the ad SDK to
 * load a rewarded video. The load result goes to a RewardVideoLoadListener bound to the same
 * activity.
 */
package app.playvideo.listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zaltadex.app.activity.PlayVideoActivity;

import app.dialog.RewardVideoDialog;
import util.ToastUtils;

import java.util.Objects;

public final class UnlockAdListener implements RewardVideoDialog.RewardVideoCallback {

    public final PlayVideoActivity activity;

    public UnlockAdListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onConfirm() {
        Log.e("sdadasd", String.valueOf(this.activity.currentPosition));
        // A null dramaNum throws NullPointerException here, before any toast or ad request.
        Log.e("sdadasd-dramaNum", this.activity.dramaNum.toString());
        PlayVideoActivity playVideoActivity = this.activity;
        Objects.requireNonNull(playVideoActivity);
        ToastUtils.postToast("\u770b\u5b8c\u89c6\u9891\uff0c\u514d\u8d39\u89e3\u9501\u5267\u96c6", false);
        playVideoActivity.pendingPayCheck = false;
        // The ad native object is created from the application context, and the slot asks for the
        // preload load type.
        TTAdSdk.getAdManager().createAdNative(playVideoActivity.getApplication())
                .loadRewardVideoAd(new AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID").setAdLoadType(TTAdLoadType.PRELOAD)
                .build(), new RewardVideoLoadListener(playVideoActivity));
    }
}
