// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from the app's calls.
// It is not an ad service: no network, no ads; a "shown" ad finishes at once on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point: getAdManager() gives the manager that makes ad loaders.
 */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative();
        }
    };
    private static volatile boolean standInSkipsReward;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /**
     * For tests only: when true, a shown reward ad is skipped (onSkippedVideo, then onAdClose,
     * no reward); when false (the default) it completes with the reward arrived.
     */
    public static void setStandInSkipsReward(boolean skips) {
        standInSkipsReward = skips;
    }

    static boolean standInSkipsReward() {
        return standInSkipsReward;
    }
}
