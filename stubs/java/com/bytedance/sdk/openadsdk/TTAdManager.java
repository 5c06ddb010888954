// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from the app's calls.
// It is not an ad service: no network, no ads; a "shown" ad finishes at once on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Makes ad loaders. */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
