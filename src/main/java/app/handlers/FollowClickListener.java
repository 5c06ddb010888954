/*
 * Routes a click to one of seven screens or dialogs. The constructor fixes a type and a target,
 * and onClick casts target to the class that type names before closing it, switching the tab or
 * firing its callback.
 */
package app.handlers;

import android.view.View;

import com.zaltadex.app.activity.AccountCancelActivity;
import com.zaltadex.app.activity.MainActivity;

import app.dialog.CancelPayDialog;
import app.dialog.DramaListDialog;
import app.dialog.SignGoldDialog;
import app.dialog.UserCancelDialog;
import app.dialog.VideoEndDialog;

/**
 * type selects the branch and target must be the class that branch casts to. Any type above 7
 * expects a VideoEndDialog. (app.follow.FollowClickListener serves the FollowFragment.)
 */
public final class FollowClickListener implements View.OnClickListener {
    public final int type;
    /**
     * A target of a different class than the branch expects fails with ClassCastException at click
     * time, not at construction.
     */
    public final Object target;

    public FollowClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 2: {
                AccountCancelActivity activity = (AccountCancelActivity) target;
                activity.finish();
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) target;
                activity.onTabClick(view);
                // The clicked view itself is passed on to onTabClick.
                break;
            }
            case 4: {
                DramaListDialog dialog = (DramaListDialog) target;
                dialog.dismiss();
                break;
            }
            case 5: {
                // Leaves without paying: the listener learns the payment was given up.
                CancelPayDialog dialog = (CancelPayDialog) target;
                CancelPayDialog.CancelPayListener listener = dialog.listener;
                if (listener != null) {
                    listener.onCancelPay();
                }
                dialog.dismiss();
                break;
            }
            case 6: {
                SignGoldDialog dialog = (SignGoldDialog) target;
                dialog.dismiss();
                break;
            }
            case 7: {
                UserCancelDialog dialog = (UserCancelDialog) target;
                dialog.dismiss();
                // Here the dialog is dismissed before the callback runs, whereas type 5 calls its
                // listener first.
                UserCancelDialog.UserCancelCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            }
            // Types 0, 1, negatives and anything above 7 all land here, so each must come with a
            // VideoEndDialog; a null callback still closes the dialog.
            default: {
                VideoEndDialog dialog = (VideoEndDialog) target;
                dialog.dismiss();
                VideoEndDialog.VideoEndCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onClose();
                }
                break;
            }
        }
    }
}
