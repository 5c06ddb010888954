/*
 * A shared Runnable whose only action is to post a fixed toast message; INSTANCE serves wherever a
 * Runnable is expected.
 */
package app.playvideo.listener;

import util.ToastUtils;

public final class VideoErrorToast implements Runnable {

    public static final VideoErrorToast INSTANCE = new VideoErrorToast();

    @Override
    public final void run() {
        ToastUtils.postToast("\u89c6\u9891\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", false);
    }
}
