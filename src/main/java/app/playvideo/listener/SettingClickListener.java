/*
 * Click handler for two settings actions, chosen by kind: 0 opens the service agreement page in
 * WebViewActivity, and any other kind logs out. Logout runs only when the stored user is logged
 * in; it then raises the view model's loading flag and launches LogoutCoroutine in the view model
 * scope. Otherwise it shows a toast.
 */
package app.playvideo.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaltadex.app.activity.SettingActivity;
import com.zaltadex.app.activity.WebViewActivity;
import com.zaltadex.app.json.User;

import app.config.ConfigManager;
import app.viewmodel.LogoutCoroutine;
import app.viewmodel.SettingViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String serviceUrl = ConfigManager.getInstance().getServiceUrl();
                Intrinsics.checkNotNullParameter(serviceUrl, "link");
                Activity activity = this.activity;
                // The intent is built by hand with both flag extras set to false, so its extra
                // keys have to match the ones WebViewActivity reads.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("starTheater.intent.extra.WEBVIEW_URL", serviceUrl);
                intent.putExtra("starTheater.intent.extra.FINISH_WHEN_JUMP", false);
                intent.putExtra("starTheater.intent.extra.BACK_STACK", false);
                activity.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Login state is read from the User holder at tap time.
                if (User.HOLDER.get().isLogin()) {
                    SettingViewModel settingViewModel = this.activity.getViewModel();
                    // loading gets TRUE before the logout coroutine is launched, so it is set
                    // even before that coroutine does any work.
                    settingViewModel.loading.setValue(Boolean.TRUE);
                    // The coroutine runs in the view model scope, so it is cancelled when that
                    // view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCoroutine(settingViewModel));
                    return;
                }
                ToastUtils.postToast("您尚未登录，无需退出登录", false);
                return;
        }
    }
}
