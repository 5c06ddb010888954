// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from the app's calls.
// It is not an ad service: no network, no ads; a "shown" ad finishes at once on the main looper.
package com.bytedance.sdk.openadsdk;

/** Loads ads for slots and answers through a listener on the main looper. */
public interface TTAdNative {
    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
