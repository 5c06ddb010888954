package app.playvideo.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.LoginBindingBase;
import app.dialog.UserSwitchDialog;
import com.zaltadex.app.R;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.net.responseBean.SmsCheckRespBean;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * kind 0 observes the SMS check result. Any other kind observes the countdown value.
 */
public final class LoginTelObserver implements Observer {
    public final int kind;
    public final LoginTelActivity activity;

    public LoginTelObserver(LoginTelActivity loginTelActivity, int i) {
        this.kind = i;
        this.activity = loginTelActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LoginTelActivity loginTelActivity = this.activity;
                // The observed value must be a SmsCheckRespBean.Data, or this cast throws.
                SmsCheckRespBean.Data data = (SmsCheckRespBean.Data) obj;
                LoginTelActivity.Companion companion = LoginTelActivity.companion;
                Intrinsics.checkNotNullParameter(loginTelActivity, "this$0");
                // The switch dialog shows only for a usable, successful result while the activity
                // is alive.
                if (data.isUseful() && data.isStatus() && loginTelActivity.isAlive()) {
                    UserSwitchDialog userSwitchDialog = loginTelActivity.getUserSwitchDialog();
                    String user_id = data.getData().getUser_id();
                    Intrinsics.checkNotNullExpressionValue(user_id, "it.data.user_id");
                    // The user name is always stored. The visible text is updated only once the
                    // dialog is ready.
                    userSwitchDialog.userName = user_id;
                    if (userSwitchDialog.ready) {
                        userSwitchDialog.getBinding().messageView.setText(userSwitchDialog.context.getString(R.string.user_switch_text, user_id));
                    }
                    loginTelActivity.getUserSwitchDialog().show();
                    return;
                }
                return;
            default:
                LoginTelActivity loginTelActivity2 = this.activity;
                Integer num = (Integer) obj;
                LoginTelActivity.Companion companion2 = LoginTelActivity.companion;
                Intrinsics.checkNotNullParameter(loginTelActivity2, "this$0");
                // A null countdown value fails this check.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                TextView textView;
                int colorRes;
                // Above 0, the label shows the gray, selected countdown. At 0 or below, it returns
                // to the blue "get verification code" label.
                if (num.intValue() > 0) {
                    ((LoginBindingBase) loginTelActivity2.getBinding()).tvCount.setSelected(true);
                    ((LoginBindingBase) loginTelActivity2.getBinding()).tvCount.setText(loginTelActivity2.getString(R.string.count_down, num));
                    textView = ((LoginBindingBase) loginTelActivity2.getBinding()).tvCount;
                    colorRes = R.color.gray;
                } else {
                    ((LoginBindingBase) loginTelActivity2.getBinding()).tvCount.setSelected(false);
                    ((LoginBindingBase) loginTelActivity2.getBinding()).tvCount.setText("获取验证码");
                    textView = ((LoginBindingBase) loginTelActivity2.getBinding()).tvCount;
                    colorRes = R.color.blue_main;
                }
                textView.setTextColor(ContextCompat.getColor(loginTelActivity2, colorRes));
                return;
        }
    }
}
