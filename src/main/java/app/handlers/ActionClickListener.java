/*
 * Handles taps for several screens and dialogs through one View.OnClickListener: the constructor
 * fixes an integer mode and an owner object, and onClick switches on the mode, casts the owner to
 * the type that mode expects and runs that owner's action. Most branches finish an activity,
 * dismiss a dialog or pass the tap to a callback the owner holds. The login branch instead checks
 * several view states before it starts an SMS-code check on the view model. Any mode outside 2 to
 * 13 falls to the PayView branch.
 */
package app.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.zaltadex.app.R;
import com.zaltadex.app.activity.AccountCancelActivity;
import com.zaltadex.app.activity.ContactUsActivity;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.activity.SettingActivity;
import com.zaltadex.app.activity.VideoCategoryListActivity;
import com.zaltadex.app.activity.WebViewActivity;
import com.zaltadex.app.model.ChargeStepModel;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.view.PayView;

import app.dialog.AgreementDialog;
import app.dialog.CancelPayDialog;
import app.dialog.FollowOptionDialog;
import app.dialog.RewardVideoDialog;
import app.dialog.TipsDialog;
import app.dialog.UpdateDialog;
import app.dialog.UserSwitchDialog;
import app.databinding.ActivityWebViewBinding;
import app.databinding.AgreementBaseBinding;
import app.databinding.LoginBindingBase;
import app.viewmodel.CheckSmsCodeJob;
import app.viewmodel.LoginViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import util.ClickUtils;
import util.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and must match the runtime type of target, because each branch
     * casts target without a check and a mismatch throws ClassCastException.
     */
    public final int mode;
    /**
     * The activity, dialog or view whose action the tap runs; each branch throws at once if it is
     * null.
     */
    public final Object target;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 2:
                AccountCancelActivity cancelActivity = (AccountCancelActivity) target;
                Intrinsics.checkNotNullParameter(cancelActivity, "this$0");
                // The agree image's selected state acts as the checkbox: only when it is set does
                // the confirmation dialog open, otherwise a short toast prompts the user to tick
                // it.
                if (!cancelActivity.getBinding().agreeImage.isSelected()) {
                    ToastUtils.postToast("请确认已勾选", false);
                } else {
                    cancelActivity.getDialog().show();
                }
                break;
            case 3:
                ContactUsActivity activity = (ContactUsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 4:
                LoginTelActivity loginActivity = (LoginTelActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The guards run in this order and each ends the tap: a fast repeat tap, a next
                // button not in its selected state, an unticked agreement (the only one that shows
                // a toast), and a request already loading.
                if (ClickUtils.isFastDoubleClick()) {
                    break;
                }
                if (!loginActivity.getBinding().btnNext.isSelected()) {
                    break;
                }
                if (!loginActivity.getBinding().btnAgree.isSelected()) {
                    String message = loginActivity.getString(R.string.please_agree_agreement);
                    ToastUtils.postToast(message, false);
                    break;
                }
                // Without this check a tap during a pending request would launch a second
                // CheckSmsCodeJob for the same code.
                if (loginActivity.getViewModel().loadState.getValue() == LoadState.LOADING) {
                    break;
                }
                LoginViewModel loginViewModel = loginActivity.getViewModel();
                String phone = loginActivity.getPhone();
                String smsCode = loginActivity.getCode();
                // The job runs in the view model's scope, so it is cancelled when the view model
                // is cleared; it gets the phone and code read just above.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckSmsCodeJob(loginViewModel, phone, smsCode));
                break;
            case 5:
                SettingActivity settingActivity = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                TipsDialog dialog = new TipsDialog(settingActivity);
                dialog.show();
                break;
            case 6:
                VideoCategoryListActivity categoryActivity = (VideoCategoryListActivity) target;
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                // A tap that ClickUtils counts as a fast repeat is ignored, so a double tap
                // finishes the activity only once.
                if (!ClickUtils.isFastDoubleClick()) {
                    categoryActivity.finish();
                }
                break;
            case 7:
                WebViewActivity webActivity = (WebViewActivity) target;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                webActivity.getBinding().webView.reload();
                break;
            case 8:
                AgreementDialog agreementDialog = (AgreementDialog) target;
                Intrinsics.checkNotNullParameter(agreementDialog, "this$0");
                AgreementDialog.AgreementListener agreementListener = agreementDialog.listener;
                // The listener is optional; with none set the tap does nothing and the dialog
                // stays open.
                if (agreementListener != null) {
                    agreementListener.onDisagree();
                }
                break;
            case 9:
                FollowOptionDialog followDialog = (FollowOptionDialog) target;
                Intrinsics.checkNotNullParameter(followDialog, "this$0");
                followDialog.dismiss();
                break;
            case 10:
                CancelPayDialog cancelDialog = (CancelPayDialog) target;
                Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
                // Leaves the dialog's first state; updateViewState must follow so the shown views
                // match the flag, as in DispatchClickListener action 8.
                cancelDialog.useFirstState = false;
                cancelDialog.updateViewState();
                break;
            case 11:
                RewardVideoDialog rewardDialog = (RewardVideoDialog) target;
                Intrinsics.checkNotNullParameter(rewardDialog, "this$0");
                rewardDialog.dismiss();
                break;
            case 12:
                UpdateDialog updateDialog = (UpdateDialog) target;
                Intrinsics.checkNotNullParameter(updateDialog, "this$0");
                UpdateDialog.UpdateCallback callback = updateDialog.callback;
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case 13:
                UserSwitchDialog switchDialog = (UserSwitchDialog) target;
                Intrinsics.checkNotNullParameter(switchDialog, "this$0");
                UserSwitchDialog.UserSwitchCallback switchCallback = switchDialog.callback;
                if (switchCallback != null) {
                    switchCallback.onCancel();
                }
                break;
            default:
                // Reached for every mode not listed above, including 0 and 1.
                PayView payView = (PayView) target;
                Intrinsics.checkNotNullParameter(payView, "this$0");
                PayView.PayActionListener payListener = payView.listener;
                if (payListener != null) {
                    ChargeStepModel data = payView.data2;
                    // Forwards the step in data2; checkNotNull throws if that step is null, but
                    // only when a listener is set.
                    Intrinsics.checkNotNull(data);
                    payListener.onSelect(data);
                }
                break;
        }
    }
}
