package app.follow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two views. Type 0 opens the charge screen and any other type opens
 * orders. Both do nothing while no host listener is attached.
 */
public final class MineClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int i10) {
        type = i10;
        fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MineFragment this$0 = fragment;
                MineFragment.Companion companion = MineFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // listener is null after onDetach, so a click arriving late is ignored.
                MineFragment.MineListener mineListener = this$0.listener;
                if (mineListener != null) {
                    mineListener.openCharge();
                    return;
                }
                return;
            default:
                MineFragment this$02 = fragment;
                MineFragment.Companion companion2 = MineFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MineFragment.MineListener mineListener2 = this$02.listener;
                if (mineListener2 != null) {
                    mineListener2.openOrders();
                    return;
                }
                return;
        }
    }
}
