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

    public MineClickListener(MineFragment mineFragment, int kind) {
        type = kind;
        fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MineFragment chargeOwner = fragment;
                Intrinsics.checkNotNullParameter(chargeOwner, "this$0");
                // listener is null after onDetach, so a click arriving late is ignored.
                MineFragment.MineListener chargeListener = chargeOwner.listener;
                if (chargeListener != null) {
                    chargeListener.openCharge();
                    return;
                }
                return;
            default:
                MineFragment ordersOwner = fragment;
                Intrinsics.checkNotNullParameter(ordersOwner, "this$0");
                MineFragment.MineListener ordersListener = ordersOwner.listener;
                if (ordersListener != null) {
                    ordersListener.openOrders();
                    return;
                }
                return;
        }
    }
}
