/*
 * Click handler for two login-screen controls, chosen by kind: 0 flips the agreement button's
 * selected state, and any other kind requests an SMS code. The SMS branch needs the agreement to
 * be selected and ignores taps while the tapped view is already selected. It launches
 * SendSmsCodeJob in the view model scope only for an 11-character phone; in every other case it
 * shows a toast.
 */
package app.playvideo.listener;

import android.view.View;

import app.databinding.LoginBindingBase;
import app.viewmodel.LoginViewModel;
import app.viewmodel.SendSmsCodeJob;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.zaltadex.app.R;
import com.zaltadex.app.activity.LoginTelActivity;
import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;

public final class LoginTelClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginTelActivity activity;

    public LoginTelClickListener(LoginTelActivity loginTelActivity, int kind) {
        this.kind = kind;
        this.activity = loginTelActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginTelActivity loginTelActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginTelActivity, "this$0");
                // Agreement consent is kept only as the selected state of btnAgree, which the SMS
                // branch reads.
                loginTelActivity.getBinding().btnAgree.setSelected(!loginTelActivity.getBinding().btnAgree.isSelected());
                return;
            default:
                LoginTelActivity smsActivity = this.activity;
                Intrinsics.checkNotNullParameter(smsActivity, "this$0");
                String message;
                if (!smsActivity.getBinding().btnAgree.isSelected()) {
                    message = smsActivity.getString(R.string.please_agree_agreement);
                } else {
                    // The tapped view's selected state acts as an in-progress flag. It is set just
                    // before the job launches, so repeat taps are ignored until something clears
                    // it.
                    if (view.isSelected()) {
                        return;
                    }
                    String phone = smsActivity.getPhone();
                    // Only the length is checked: any 11-character phone value passes, and any
                    // other length falls through to the format toast.
                    if (phone.length() == 11) {
                        view.setSelected(true);
                        LoginViewModel viewModel = smsActivity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendSmsCodeJob(viewModel, phone));
                        return;
                    }
                    message = "请输入正确的号码格式";
                }
                ToastUtils.postToast(message, false);
                return;
        }
    }
}
