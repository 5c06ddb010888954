// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from the app's calls.
// It is not an ad service: no network, no ads; a "shown" ad finishes at once on the main looper.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in loader: a slot with a code id gets an ad at once (load, then cached), a slot
 * without one gets an error; every answer is posted on the main looper.
 */
final class StandInAdNative implements TTAdNative {
    static final int ERROR_NO_CODE_ID = 40004;

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
                    listener.onError(ERROR_NO_CODE_ID, "ad slot has no code id");
                    return;
                }
                StandInRewardVideoAd ad = new StandInRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
