/*
 * Handles the two buttons of the user-switch dialog on the login screen. Cancel resets newUsr to
 * an empty SmsCheckRespBean.Data and dismisses the dialog. Confirm launches ChangeUserInfoJob in
 * the view model scope, but only when newUsr holds a useful value.
 */
package app.playvideo.listener;

import app.dialog.UserSwitchDialog;
import app.viewmodel.ChangeUserInfoJob;
import app.viewmodel.LoginViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.net.responseBean.BaseUsefulBean;
import com.zaltadex.app.net.responseBean.SmsCheckRespBean;

public final class SmsCheckCallback implements UserSwitchDialog.UserSwitchCallback {
    public final LoginTelActivity activity;

    public SmsCheckCallback(LoginTelActivity loginTelActivity) {
        this.activity = loginTelActivity;
    }

    @Override
    public final void onCancel() {
        // Setting a new empty Data, rather than leaving the old value, notifies any observers of
        // newUsr.
        this.activity.getViewModel().newUsr.setValue(new SmsCheckRespBean.Data());
        this.activity.getUserSwitchDialog().dismiss();
    }

    @Override
    public final void onConfirm() {
        // Confirm does not dismiss the dialog here, and it does nothing if newUsr is not useful.
        LoginViewModel viewModel = this.activity.getViewModel();
        if (BaseUsefulBean.isUseful(viewModel.newUsr.getValue())) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeUserInfoJob(viewModel));
        }
    }
}
