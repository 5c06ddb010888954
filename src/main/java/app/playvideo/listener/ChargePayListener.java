/*
 * Handles the pay panel's two actions for one episode on the play screen. onConfirm shows the pay
 * panel, sets the activity's playState to 1 and opens the unlock dialog. onSelect starts a payment
 * through the view model for the chosen charge step and the episode given at construction. A user
 * who does not pass the login check gets a toast and the phone login screen instead.
 */
package app.playvideo.listener;

import android.app.Activity;
import android.content.Intent;

import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.json.User;
import com.zaltadex.app.model.ChargeStepModel;
import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.view.PayView;

import app.viewmodel.PlayVideoVM;
import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;

public final class ChargePayListener implements PayView.PayActionListener {

    public final PlayVideoActivity activity;
    public final DramaVideoModel model;

    public ChargePayListener(PlayVideoActivity playVideoActivity, DramaVideoModel dramaVideoModel) {
        this.activity = playVideoActivity;
        this.model = dramaVideoModel;
    }

    @Override
    public final void onConfirm() {
        activity.setPayPanelVisible(true);
        PlayVideoActivity playVideoActivity = activity;
        playVideoActivity.playState = 1;
        PlayVideoActivity.showUnlockDialog(playVideoActivity);
    }

    @Override
    public final void onSelect(ChargeStepModel chargeStepModel) {
        User user = User.get();
        boolean loginFlag = user.initialized;
        // Payment proceeds at once when user.initialized is true. Only when it is false is
        // isLogin() consulted.
        if (!loginFlag ? user.isLogin() : loginFlag) {
            ((PlayVideoVM) activity.getViewModel()).requestPay(chargeStepModel, model);
        } else {
            ToastUtils.postToast("要登录后才能充值哦", false);
            LoginTelActivity.Companion companion = LoginTelActivity.companion;
            Activity playVideoActivity = activity;
            Intrinsics.checkNotNullParameter(playVideoActivity, "activity");
            // Login opens through a plain explicit intent with no result requested, and nothing
            // here keeps the chosen charge step for after login.
            playVideoActivity.startActivity(new Intent(playVideoActivity, LoginTelActivity.class));
        }
    }
}
