package app.follow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two views. Type 0 opens the follow list and any other type opens
 * settings. Both do nothing while no host listener is attached.
 */
public final class MineClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int kind) {
        type = kind;
        fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MineFragment followOwner = fragment;
                Intrinsics.checkNotNullParameter(followOwner, "this$0");
                // listener is null after onDetach, so a click arriving late is ignored.
                MineFragment.MineListener followListener = followOwner.listener;
                if (followListener != null) {
                    followListener.openFollow();
                    return;
                }
                return;
            default:
                MineFragment settingsOwner = fragment;
                Intrinsics.checkNotNullParameter(settingsOwner, "this$0");
                MineFragment.MineListener settingsListener = settingsOwner.listener;
                if (settingsListener != null) {
                    settingsListener.openSettings();
                    return;
                }
                return;
        }
    }
}
