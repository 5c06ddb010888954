package app.follow;

import android.view.View;

import app.dialog.PayDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 refreshes the charge dialog and shows it. Any other type opens likes through the host
 * listener, which is skipped when none is attached.
 */
public final class ChargeClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;

    public ChargeClickListener(MineFragment mineFragment, int kind) {
        type = kind;
        fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MineFragment chargeOwner = fragment;
                Intrinsics.checkNotNullParameter(chargeOwner, "this$0");
                // chargeStepDialog is assigned in initView. A click before that throws instead of
                // being ignored.
                PayDialog payDialog = chargeOwner.chargeStepDialog;
                if (payDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chargeStepDialog");
                    throw null;
                }
                // refreshGold runs before show, so the dialog is refreshed before it becomes
                // visible.
                payDialog.refreshGold();
                PayDialog shownDialog = chargeOwner.chargeStepDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chargeStepDialog");
                    throw null;
                }
            default:
                MineFragment couponOwner = fragment;
                Intrinsics.checkNotNullParameter(couponOwner, "this$0");
                MineFragment.MineListener mineListener = couponOwner.listener;
                if (mineListener != null) {
                    mineListener.openLike();
                    return;
                }
                return;
        }
    }
}
