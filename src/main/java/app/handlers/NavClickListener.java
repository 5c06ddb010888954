package app.handlers;

import android.view.View;

import com.zaltadex.app.activity.AccountCancelActivity;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.activity.MainActivity;
import com.zaltadex.app.activity.WebViewActivity;
import com.zaltadex.app.model.ChargeStepModel;
import com.zaltadex.app.view.PayView;

import app.dialog.AgreementDialog;
import app.dialog.CancelPayDialog;
import app.dialog.UserSwitchDialog;
import app.dialog.VideoEndDialog;

/**
 * Like ActionClickListener and DispatchClickListener, type selects the branch and target must be
 * the class that branch casts to. Any type above 12 expects a PayView.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 4: {
                // The agree box flips its selected state; ActionClickListener 2 reads it.
                AccountCancelActivity activity = (AccountCancelActivity) target;
                activity.getBinding().agreeImage.setSelected(!activity.getBinding().agreeImage.isSelected());
                activity.updateAgreeIcon();
                break;
            }
            case 5: {
                // Clears the phone field; the format watcher then hides this button again.
                LoginTelActivity activity = (LoginTelActivity) target;
                activity.getBinding().etPhoneNum.setText("");
                break;
            }
            case 6: {
                MainActivity activity = (MainActivity) target;
                activity.onTabClick(view);
                break;
            }
            case 8: {
                // Same as the system back key: steps back in the page history when allowed.
                WebViewActivity activity = (WebViewActivity) target;
                activity.onBackPressed();
                break;
            }
            case 9: {
                // ActionClickListener 8 is the other button of this dialog and calls onDisagree.
                AgreementDialog dialog = (AgreementDialog) target;
                AgreementDialog.AgreementListener listener = dialog.listener;
                if (listener != null) {
                    listener.onAgree();
                }
                break;
            }
            case 10: {
                // Pays again: the listener retries the selected step, then the dialog closes.
                CancelPayDialog dialog = (CancelPayDialog) target;
                CancelPayDialog.CancelPayListener listener = dialog.listener;
                if (listener != null) {
                    listener.onClick();
                }
                dialog.dismiss();
                break;
            }
            case 11: {
                UserSwitchDialog dialog = (UserSwitchDialog) target;
                UserSwitchDialog.UserSwitchCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            }
            case 12: {
                VideoEndDialog dialog = (VideoEndDialog) target;
                dialog.dismiss();
                VideoEndDialog.VideoEndCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onNext();
                }
                break;
            }
            default: {
                PayView payView = (PayView) target;
                PayView.PayActionListener listener = payView.listener;
                if (listener != null) {
                    ChargeStepModel data = payView.data4;
                    if (data != null) {
                        listener.onSelect(data);
                    }
                }
                break;
            }
        }
    }
}
