/*
 * LiveData observer for the login screen with two roles, chosen by kind. Kind 0 receives an SMS
 * check result; when it is useful, has status true and the activity is alive, it puts the returned
 * user id into the user-switch dialog and shows that dialog. Any other kind receives a countdown
 * in seconds and switches the code label between a gray countdown and a blue fixed label.
 */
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

public final class LoginTelObserver implements Observer {
    public final int kind;
    public final LoginTelActivity activity;

    public LoginTelObserver(LoginTelActivity loginTelActivity, int kind) {
        this.kind = kind;
        this.activity = loginTelActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                LoginTelActivity loginTelActivity = this.activity;
                // The cast assumes the LiveData observed for kind 0 carries SmsCheckRespBean.Data,
                // and data itself is not null-checked here.
                SmsCheckRespBean.Data data = (SmsCheckRespBean.Data) value;
                Intrinsics.checkNotNullParameter(loginTelActivity, "this$0");
                if (data.isUseful() && data.isStatus() && loginTelActivity.isAlive()) {
                    UserSwitchDialog switchDialog = loginTelActivity.getUserSwitchDialog();
                    String userId = data.getData().getUser_id();
                    Intrinsics.checkNotNullExpressionValue(userId, "it.data.user_id");
                    switchDialog.userName = userId;
                    // The message view is written directly only when the dialog reports ready;
                    // otherwise only userName is updated.
                    if (switchDialog.ready) {
                        switchDialog.getBinding().messageView.setText(switchDialog.context.getString(R.string.user_switch_text, userId));
                    }
                    loginTelActivity.getUserSwitchDialog().show();
                    return;
                }
                return;
            default:
                LoginTelActivity countdownActivity = this.activity;
                Integer secondsLeft = (Integer) value;
                Intrinsics.checkNotNullParameter(countdownActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(secondsLeft, "it");
                TextView textView;
                int colorRes;
                // Example: a value of 5 gives a selected, gray label built from
                // R.string.count_down with 5. A value of 0 or less restores the fixed label,
                // unselected and in blue.
                if (secondsLeft.intValue() > 0) {
                    countdownActivity.getBinding().tvCount.setSelected(true);
                    countdownActivity.getBinding().tvCount.setText(countdownActivity.getString(R.string.count_down, secondsLeft));
                    textView = countdownActivity.getBinding().tvCount;
                    colorRes = R.color.gray;
                } else {
                    countdownActivity.getBinding().tvCount.setSelected(false);
                    countdownActivity.getBinding().tvCount.setText("获取验证码");
                    textView = countdownActivity.getBinding().tvCount;
                    colorRes = R.color.blue_main;
                }
                textView.setTextColor(ContextCompat.getColor(countdownActivity, colorRes));
                return;
        }
    }
}
