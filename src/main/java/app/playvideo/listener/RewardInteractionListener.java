/*
 * Reacts to events from a shown reward video ad for a PlayVideoActivity. onRewardArrived stores
 * the reward flag in the activity's pendingPayCheck field, and onAdClose later reads it. If the
 * flag is set, onAdClose launches an unlock coroutine in the view model's scope for the current
 * video, episode and playback position; otherwise it shows a toast. The other callbacks only log.
 */
package app.playvideo.listener;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zaltadex.app.activity.PlayVideoActivity;
import util.ToastUtils;
import app.viewmodel.PlayVideoVM;
import app.viewmodel.UnlockVideoCoroutine;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final PlayVideoActivity activity;

    public RewardInteractionListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClose() {
        Log.e("RewardVideo", "onAdClose");
        // The flag holds whatever onRewardArrived last set; if that callback never ran for this
        // ad, the earlier value stays.
        if (activity.pendingPayCheck) {
            PlayVideoVM viewModel = activity.getViewModel();
            String videoId = activity.videoId;
            String dramaNum = activity.dramaNum;
            int currentPosition = activity.currentPosition;

            // Throws here if either id is null, before any coroutine is started.
            Intrinsics.checkNotNullParameter(videoId, "vid");
            Intrinsics.checkNotNullParameter(dramaNum, "dramaNum");

            // The job belongs to the view model scope, so it is cancelled when the view model is
            // cleared, not when this listener goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockVideoCoroutine(videoId, dramaNum, viewModel, currentPosition));
        } else {
            // Tells the user that playback failed and not to skip the ad.
            ToastUtils.postToast("播放失败，请勿跳过播放哦", false);
        }
    }

    @Override
    public final void onAdShow() {
        Log.e("RewardVideo", "onAdShow");
    }

    @Override
    public final void onAdVideoBarClick() {
        Log.e("RewardVideo", "onAdVideoBarClick");
    }

    @Override
    public final void onRewardArrived(boolean rewardArrived, int rewardType, Bundle extras) {
        Log.e("RewardVideo", "onRewardArrived---" + activity.pendingPayCheck);
        // Overwrites the flag, so a later false result clears an earlier true one.
        activity.pendingPayCheck = rewardArrived;
    }

    @Override
    public final void onRewardVerify(boolean verified, int rewardType, String rewardName, int rewardAmount, String transId) {
        Log.e("RewardVideo", "onRewardVerify");
    }

    @Override
    public final void onSkippedVideo() {
        Log.e("RewardVideo", "onSkippedVideo");
    }

    @Override
    public final void onVideoComplete() {
        Log.e("RewardVideo", "onVideoComplete");
    }

    @Override
    public final void onVideoError() {
        Log.e("RewardVideo", "onVideoError");
        ToastUtils.postToast("视频加载失败，请稍后重试", false);
    }
}
