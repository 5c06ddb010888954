// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from the app's calls.
// It is not an ad service: no network, no ads; a "shown" ad finishes at once on the main looper.
package com.bytedance.sdk.openadsdk;

/** How an ad slot is meant to be loaded (a hint only; the stand-in treats all the same). */
public enum TTAdLoadType {
    UNKNOWN,
    PRELOAD,
    LOAD
}
