/*
 * Routes a click on the about, history, settings, pay and follow screens to one of ten actions.
 * The constructor fixes type and target, and onClick casts target to the class that type names. It
 * then opens a screen, finishes an activity, closes a dialog or toggles the follow header.
 */
package app.textinput;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaltadex.app.activity.AboutActivity;
import com.zaltadex.app.activity.AccountCancelActivity;
import com.zaltadex.app.activity.ChargeListActivity;
import com.zaltadex.app.activity.ContactUsActivity;
import com.zaltadex.app.activity.FollowListActivity;
import com.zaltadex.app.activity.LikeListActivity;
import com.zaltadex.app.activity.MainActivity;
import com.zaltadex.app.activity.SettingActivity;

import app.dialog.CancelPayDialog;
import app.dialog.SignGoldDialog;
import app.dialog.UserCancelDialog;
import app.follow.FollowFragment;

/**
 * type selects the branch and target must be the class that branch casts to. Any type above 10
 * expects a FollowFragment.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ContactClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // There is no case 6: type 6, like 0, negatives and anything above 10, reaches the
        // FollowFragment branch.
        switch (type) {
            case 1: {
                Activity activity = (AboutActivity) target;
                // The new screen is started from the About activity itself, so it stacks on top of
                // it.
                activity.startActivity(new Intent(activity, ContactUsActivity.class));
                break;
            }
            case 2: {
                Activity activity = (ChargeListActivity) target;
                activity.finish();
                break;
            }
            case 3: {
                Activity activity = (FollowListActivity) target;
                activity.finish();
                break;
            }
            case 4: {
                Activity activity = (LikeListActivity) target;
                activity.finish();
                break;
            }
            case 5: {
                MainActivity activity = (MainActivity) target;
                // The clicked view is handed to onTabClick, as in the other listeners of this
                // kind.
                activity.onTabClick(view);
                break;
            }
            case 7: {
                // The account cancellation screen has no other entry.
                Activity activity = (SettingActivity) target;
                activity.startActivity(new Intent(activity, AccountCancelActivity.class));
                break;
            }
            case 8: {
                // The "contact us" choice of the second state: the contact page, as the Mine tab
                // opens it (retry and leave are the dialog's other buttons).
                CancelPayDialog dialog = (CancelPayDialog) target;
                dialog.dismiss();
                // The dialog's context is read after dismiss, so the contact screen still opens
                // once the dialog is gone.
                dialog.getContext().startActivity(new Intent(dialog.getContext(), ContactUsActivity.class));
                break;
            }
            case 9: {
                SignGoldDialog dialog = (SignGoldDialog) target;
                dialog.dismiss();
                break;
            }
            case 10: {
                UserCancelDialog dialog = (UserCancelDialog) target;
                UserCancelDialog.UserCancelCallback callback = dialog.callback;
                if (callback != null) {
                    // The dialog is not dismissed here, unlike the confirm button
                    // (app.handlers.FollowClickListener 7), which closes the dialog before its
                    // callback.
                    callback.onCancel();
                }
                break;
            }
            default: {
                // The sign-in line toggles the header like the arrow (app.follow.FollowClickListener 0).
                FollowFragment fragment = (FollowFragment) target;
                fragment.getBinding().signArrows.setSelected(!fragment.getBinding().signArrows.isSelected());
                fragment.updateArrowState();
                break;
            }
        }
    }
}
