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

/**
 * As in DispatchClickListener, mode selects the branch and target must match the type cast there.
 * Any mode above 13 expects a PayView.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 2:
                AccountCancelActivity pp = (AccountCancelActivity) target;
                Intrinsics.checkNotNullParameter(pp, "this$0");
                // The check box's state is read from its selected flag, not from a checked state.
                if (!((AgreementBaseBinding) pp.getBinding()).agreeImage.isSelected()) {
                    ToastUtils.postToast("请确认已勾选", false);
                } else {
                    pp.getDialog().show();
                }
                break;
            case 3:
                ContactUsActivity activity = (ContactUsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 4:
                LoginTelActivity viewRoot_1 = (LoginTelActivity) target;
                LoginTelActivity.Companion companion = LoginTelActivity.companion;
                Intrinsics.checkNotNullParameter(viewRoot_1, "this$0");
                // Each guard ends the click. In order they catch a double tap, a next button that
                // is not selected, an agreement not accepted, and a request already loading.
                if (ClickUtils.isFastDoubleClick()) {
                    break;
                }
                // Only a selected btnNext lets the click through.
                if (!((LoginBindingBase) viewRoot_1.getBinding()).btnNext.isSelected()) {
                    break;
                }
                if (!((LoginBindingBase) viewRoot_1.getBinding()).btnAgree.isSelected()) {
                    String str = viewRoot_1.getString(R.string.please_agree_agreement);
                    ToastUtils.postToast(str, false);
                    break;
                }
                // Blocks a second SMS check while one is still loading.
                if (((LoginViewModel) viewRoot_1.getViewModel()).loadState.getValue() == LoadState.LOADING) {
                    break;
                }
                LoginViewModel lpv = (LoginViewModel) viewRoot_1.getViewModel();
                // Phone and code are read at the moment of the tap and passed to the job as they
                // are.
                String phone = viewRoot_1.getPhone();
                String smsCode = viewRoot_1.getCode();
                BuildersKt.launch(ViewModelKt.getViewModelScope(lpv), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckSmsCodeJob(lpv, phone, smsCode));
                break;
            case 5:
                SettingActivity pp_1 = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(pp_1, "this$0");
                TipsDialog dialog = new TipsDialog(pp_1);
                dialog.show();
                break;
            case 6:
                VideoCategoryListActivity pp_2 = (VideoCategoryListActivity) target;
                Intrinsics.checkNotNullParameter(pp_2, "this$0");
                if (!ClickUtils.isFastDoubleClick()) {
                    pp_2.finish();
                }
                break;
            case 7:
                WebViewActivity activity_1 = (WebViewActivity) target;
                WebViewActivity.Companion companion_1 = WebViewActivity.Companion;
                Intrinsics.checkNotNullParameter(activity_1, "this$0");
                ((ActivityWebViewBinding) activity_1.getBinding()).webView.reload();
                break;
            case 8:
                AgreementDialog viewRoot_2 = (AgreementDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_2, "this$0");
                AgreementDialog.AgreementListener listener_1 = viewRoot_2.listener;
                if (listener_1 != null) {
                    listener_1.onDisagree();
                }
                break;
            case 9:
                FollowOptionDialog viewRoot_3 = (FollowOptionDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_3, "this$0");
                // Closes without notifying any listener, unlike the other FollowOptionDialog
                // button.
                viewRoot_3.dismiss();
                break;
            case 10:
                CancelPayDialog viewRoot_4 = (CancelPayDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_4, "this$0");
                // Only moves the dialog out of its first state. It never calls the cancel listener
                // and never dismisses.
                viewRoot_4.useFirstState = false;
                viewRoot_4.updateViewState();
                break;
            case 11:
                RewardVideoDialog viewRoot_5 = (RewardVideoDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_5, "this$0");
                viewRoot_5.dismiss();
                break;
            case 12:
                UpdateDialog viewRoot_6 = (UpdateDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_6, "this$0");
                UpdateDialog.UpdateCallback callback = viewRoot_6.callback;
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case 13:
                UserSwitchDialog viewRoot_7 = (UserSwitchDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_7, "this$0");
                UserSwitchDialog.UserSwitchCallback callback_1 = viewRoot_7.callback;
                if (callback_1 != null) {
                    callback_1.onCancel();
                }
                break;
            default:
                PayView payView = (PayView) target;
                Intrinsics.checkNotNullParameter(payView, "this$0");
                PayView.PayActionListener listener_2 = payView.listener;
                if (listener_2 != null) {
                    ChargeStepModel data = payView.data2;
                    // data2 must be set whenever a listener is attached. A null value throws
                    // before onSelect is reached.
                    Intrinsics.checkNotNull(data);
                    listener_2.onSelect(data);
                }
                break;
        }
    }
}
