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

/**
 * One listener class serves many buttons. actionId picks the branch, and target must be the type
 * that branch casts to, or the cast throws ClassCastException.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DispatchClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 2:
                AboutActivity pp = (AboutActivity) target;
                Intrinsics.checkNotNullParameter(pp, "this$0");
                pp.finish();
                break;
            case 3:
                ConsumeListActivity pp_1 = (ConsumeListActivity) target;
                Intrinsics.checkNotNullParameter(pp_1, "this$0");
                // A second tap that isFastDoubleClick reports as too soon is ignored, so a quick
                // double tap acts once.
                if (!ClickUtils.isFastDoubleClick()) {
                    pp_1.finish();
                }
                break;
            case 4:
                ContactUsActivity pp_2 = (ContactUsActivity) target;
                Intrinsics.checkNotNullParameter(pp_2, "this$0");
                String phone = ((PhoneModel) pp_2.getViewModel()).phoneNumber;
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call
                // and needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                pp_2.startActivity(intent);
                break;
            case 5:
                LoginTelActivity viewRoot = (LoginTelActivity) target;
                LoginTelActivity.Companion companion = LoginTelActivity.companion;
                Intrinsics.checkNotNullParameter(viewRoot, "this$0");
                if (!ClickUtils.isFastDoubleClick()) {
                    viewRoot.finish();
                }
                break;
            case 6:
                SettingActivity pp_3 = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(pp_3, "this$0");
                String url = ConfigManager.getInstance().getPrivacyUrl();
                Intrinsics.checkNotNullParameter(url, "link");
                Intent intent_1 = new Intent(pp_3, WebViewActivity.class);
                // These extra names are the contract with WebViewActivity, so change them on both
                // sides together.
                intent_1.putExtra("starTheater.intent.extra.WEBVIEW_URL", url);
                intent_1.putExtra("starTheater.intent.extra.FINISH_WHEN_JUMP", false);
                intent_1.putExtra("starTheater.intent.extra.BACK_STACK", false);
                pp_3.startActivity(intent_1);
                break;
            case 7:
                FollowOptionDialog viewRoot_1 = (FollowOptionDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_1, "this$0");
                // The dialog closes before the listener runs, so it closes even when no request is
                // sent.
                viewRoot_1.dismiss();
                FollowOptionDialog.FollowOptionListener listener_1 = viewRoot_1.listener;
                if (listener_1 != null) {
                    int position = viewRoot_1.position;
                    FollowVideoModel followVideo = viewRoot_1.followVideo;
                    // Assumes the listener is a DispatchingListener whose owner is a
                    // FollowListActivity. Any other type throws ClassCastException.
                    FollowListActivity followActivity = (FollowListActivity) ((DispatchingListener) listener_1).target;
                    Intrinsics.checkNotNullParameter(followActivity, "this$0");
                    // A missing video or a negative position sends no request.
                    if (followVideo != null && position >= 0) {
                        FollowListVM followVm = (FollowListVM) followActivity.getViewModel();
                        // requesting is set before the coroutine starts, so taps made while a
                        // request is in flight are dropped.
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
                CancelPayDialog viewRoot_2 = (CancelPayDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_2, "this$0");
                // Cancelling takes two steps. A tap in the first state only leaves that state; a
                // tap in the second state notifies the listener, then dismisses.
                if (viewRoot_2.useFirstState) {
                    viewRoot_2.useFirstState = false;
                    viewRoot_2.updateViewState();
                } else {
                    CancelPayDialog.CancelPayListener listener_2 = viewRoot_2.listener;
                    if (listener_2 != null) {
                        listener_2.onCancelPay();
                    }
                    viewRoot_2.dismiss();
                }
                break;
            case 9:
                RewardVideoDialog viewRoot_3 = (RewardVideoDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_3, "this$0");
                RewardVideoDialog.RewardVideoCallback callback = viewRoot_3.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            case 10:
                UpdateDialog viewRoot_4 = (UpdateDialog) target;
                Intrinsics.checkNotNullParameter(viewRoot_4, "this$0");
                UpdateDialog.UpdateCallback callback_1 = viewRoot_4.callback;
                if (callback_1 != null) {
                    callback_1.onUpdate();
                }
                break;
            case 11:
                MineFragment f = (MineFragment) target;
                MineFragment.Companion companion_1 = MineFragment.Companion;
                Intrinsics.checkNotNullParameter(f, "this$0");
                MineFragment.MineListener listener_3 = f.listener;
                if (listener_3 != null) {
                    listener_3.openHelp();
                }
                break;
            case 12:
                CoverStateView viewRoot_5 = (CoverStateView) target;
                Intrinsics.checkNotNullParameter(viewRoot_5, "this$0");
                CoverStateView.CoverStateListener listener_4 = viewRoot_5.listener;
                if (listener_4 != null) {
                    PlaybackRequest handler = (PlaybackRequest) listener_4;
                    PlayVideoActivity pva = (PlayVideoActivity) handler.target;
                    int index = handler.position;
                    PlayVideoActivity.PlayVideoNavigator navigator = PlayVideoActivity.navigator;
                    Intrinsics.checkNotNullParameter(pva, "this$0");
                    app.playvideo.listener.PlayerEventListener listener_5 = pva.listener;
                    if (listener_5 == null) {
                        // listener is a late-initialised property. Reaching here before it is
                        // assigned throws instead of skipping the click.
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    PlayVideoActivity activity = listener_5.activity;
                    // Replays only when the activity's current position still equals the index
                    // captured in the request. A tap on a cover that is no longer current does
                    // nothing.
                    if (activity.currentPosition == index) {
                        activity.playVideo(index);
                    }
                }
                break;
            default:
                // Every actionId above 12 ends here, so target must then be a PayView.
                PayView payView = (PayView) target;
                Intrinsics.checkNotNullParameter(payView, "this$0");
                PayView.PayActionListener listener_6 = payView.listener;
                if (listener_6 != null) {
                    ChargeStepModel data = payView.data5;
                    // data5 must be set whenever a listener is attached. A null value throws
                    // before onSelect is reached.
                    Intrinsics.checkNotNull(data);
                    listener_6.onSelect(data);
                }
                break;
        }
    }
}
