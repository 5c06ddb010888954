/*
 * Routes taps for another group of screens, dialogs and views, using the same scheme: an action id
 * and owner fixed at construction, and a switch in onClick that casts the owner and runs the
 * matching action. Branches finish activities, open the dialer or the privacy web page, forward
 * taps to owner callbacks, and start or guard background work. The follow and cover branches go
 * one step further and cast the owner's listener to a known handler type to reach the activity
 * behind it. Any id outside 2 to 12 falls to the PayView branch.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.zaltadex.app.R;
import com.zaltadex.app.activity.AboutActivity;
import com.zaltadex.app.activity.ConsumeListActivity;
import com.zaltadex.app.activity.ContactUsActivity;
import com.zaltadex.app.activity.FollowListActivity;
import com.zaltadex.app.activity.LoginTelActivity;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.activity.SettingActivity;
import com.zaltadex.app.activity.WebViewActivity;
import com.zaltadex.app.model.ChargeStepModel;
import com.zaltadex.app.model.FollowVideoModel;
import com.zaltadex.app.view.CoverStateView;
import com.zaltadex.app.view.PayView;

import app.dialog.CancelPayDialog;
import app.dialog.FollowOptionDialog;
import app.dialog.RewardVideoDialog;
import app.dialog.UpdateDialog;
import app.follow.MineFragment;
import app.inputcontent.DispatchingListener;
import app.viewmodel.FollowListVM;
import app.viewmodel.PhoneModel;
import app.viewmodel.StopFollowVideoCoroutine;
import app.config.ConfigManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import playback.PlaybackRequest;

import androidx.lifecycle.ViewModelKt;

import util.ClickUtils;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; target must have the type that branch casts it to, or
     * ClassCastException is thrown.
     */
    public final int actionId;
    /**
     * Owner of the tapped view; every branch throws first if it is null.
     */
    public final Object target;

    public DispatchClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 2:
                AboutActivity aboutActivity = (AboutActivity) target;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.finish();
                break;
            case 3:
                ConsumeListActivity consumeActivity = (ConsumeListActivity) target;
                Intrinsics.checkNotNullParameter(consumeActivity, "this$0");
                // Fast repeat taps are dropped so the activity is finished only once.
                if (!ClickUtils.isFastDoubleClick()) {
                    consumeActivity.finish();
                }
                break;
            case 4:
                ContactUsActivity contactActivity = (ContactUsActivity) target;
                Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                String phone = contactActivity.getViewModel().phoneNumber;
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                contactActivity.startActivity(intent);
                break;
            case 5:
                LoginTelActivity loginActivity = (LoginTelActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (!ClickUtils.isFastDoubleClick()) {
                    loginActivity.finish();
                }
                break;
            case 6:
                SettingActivity settingActivity = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                String url = ConfigManager.getInstance().getPrivacyUrl();
                // Throws if ConfigManager gives no privacy URL, before any intent is built.
                Intrinsics.checkNotNullParameter(url, "link");
                Intent webIntent = new Intent(settingActivity, WebViewActivity.class);
                // WebViewActivity reads these three keys; both flags are passed as false for this
                // entry point.
                webIntent.putExtra("starTheater.intent.extra.WEBVIEW_URL", url);
                webIntent.putExtra("starTheater.intent.extra.FINISH_WHEN_JUMP", false);
                webIntent.putExtra("starTheater.intent.extra.BACK_STACK", false);
                settingActivity.startActivity(webIntent);
                break;
            case 7:
                FollowOptionDialog followDialog = (FollowOptionDialog) target;
                Intrinsics.checkNotNullParameter(followDialog, "this$0");
                // Dismissed before the action, so the dialog closes even when there is no listener
                // or the checks below start nothing.
                followDialog.dismiss();
                FollowOptionDialog.FollowOptionListener followListener = followDialog.listener;
                if (followListener != null) {
                    int position = followDialog.position;
                    FollowVideoModel followVideo = followDialog.followVideo;
                    // Assumes the listener is a DispatchingListener whose target is a
                    // FollowListActivity; any other listener type throws ClassCastException here.
                    FollowListActivity followActivity = (FollowListActivity) ((DispatchingListener) followListener).target;
                    Intrinsics.checkNotNullParameter(followActivity, "this$0");
                    // A null video or a negative position means nothing is selected, so no request
                    // starts.
                    if (followVideo != null && position >= 0) {
                        FollowListVM followVm = followActivity.getViewModel();
                        // isStopping blocks a second StopFollowVideoCoroutine while one is
                        // pending; it and the loading flag are set before the launch so observers
                        // show progress at once.
                        if (!followVm.isStopping) {
                            followVm.isStopping = true;
                            followVm.loading.setValue(Boolean.TRUE);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(followVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new StopFollowVideoCoroutine(followVideo, followVm, position));
                        }
                    }
                }
                break;
            case 8:
                CancelPayDialog cancelDialog = (CancelPayDialog) target;
                Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
                // Two-step cancel: the first tap on a dialog in its first state only switches it
                // to the second state, and a tap in the second state calls onCancelPay and then
                // dismisses.
                if (cancelDialog.useFirstState) {
                    cancelDialog.useFirstState = false;
                    cancelDialog.updateViewState();
                } else {
                    CancelPayDialog.CancelPayListener cancelListener = cancelDialog.listener;
                    if (cancelListener != null) {
                        cancelListener.onCancelPay();
                    }
                    cancelDialog.dismiss();
                }
                break;
            case 9:
                RewardVideoDialog rewardDialog = (RewardVideoDialog) target;
                Intrinsics.checkNotNullParameter(rewardDialog, "this$0");
                RewardVideoDialog.RewardVideoCallback rewardCallback = rewardDialog.callback;
                // With no callback set the tap does nothing and the dialog stays open.
                if (rewardCallback != null) {
                    rewardCallback.onConfirm();
                }
                break;
            case 10:
                UpdateDialog updateDialog = (UpdateDialog) target;
                Intrinsics.checkNotNullParameter(updateDialog, "this$0");
                UpdateDialog.UpdateCallback updateCallback = updateDialog.callback;
                if (updateCallback != null) {
                    updateCallback.onUpdate();
                }
                break;
            case 11:
                MineFragment mineFragment = (MineFragment) target;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                MineFragment.MineListener mineListener = mineFragment.listener;
                // Asks the fragment's host to open the charge screen; nothing happens if no
                // listener is attached.
                if (mineListener != null) {
                    mineListener.openCharge();
                }
                break;
            case 12:
                CoverStateView coverView = (CoverStateView) target;
                Intrinsics.checkNotNullParameter(coverView, "this$0");
                CoverStateView.CoverStateListener coverListener = coverView.listener;
                if (coverListener != null) {
                    // Assumes the cover listener is a PlaybackRequest carrying the play activity
                    // and the page position it was built for.
                    PlaybackRequest handler = (PlaybackRequest) coverListener;
                    PlayVideoActivity playActivity = (PlayVideoActivity) handler.target;
                    int index = handler.position;
                    Intrinsics.checkNotNullParameter(playActivity, "this$0");
                    app.playvideo.listener.PlayerEventListener eventListener = playActivity.listener;
                    // The listener is a late-set property; reading it before it is assigned throws
                    // UninitializedPropertyAccessException.
                    if (eventListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    PlayVideoActivity activity = eventListener.activity;
                    // Plays only when the tapped cover belongs to the current page: with
                    // currentPosition 3, a request built for position 3 calls playVideo(3) and one
                    // built for 5 is ignored.
                    if (activity.currentPosition == index) {
                        activity.playVideo(index);
                    }
                }
                break;
            default:
                // Reached for every id not listed above; unlike ActionClickListener it forwards
                // data5, and throws if that step is null while a listener is set.
                PayView payView = (PayView) target;
                Intrinsics.checkNotNullParameter(payView, "this$0");
                PayView.PayActionListener payListener = payView.listener;
                if (payListener != null) {
                    ChargeStepModel data = payView.data5;
                    Intrinsics.checkNotNull(data);
                    payListener.onSelect(data);
                }
                break;
        }
    }
}
