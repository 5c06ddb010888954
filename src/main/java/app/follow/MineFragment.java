/*
 * Runs the user's personal page. Each row's click goes to a small listener object that calls back
 * into the host through MineListener, or into one of the two dialogs that initView creates. The
 * host must implement MineListener: onAttach stores it and onDetach clears it, and the click
 * listeners skip their action while it is null. Payment state is shared through isPaying. A failed
 * pay event clears it and may offer a retry through repayDialog. Otherwise the next onResume
 * checks the pending order and then clears it. The view model's account, charge step and order
 * LiveData are observed for the life of the view.
 */
package app.follow;

import android.content.Context;
import android.os.Bundle;

import app.dialog.CancelPayDialog;
import app.dialog.PayDialog;

import app.handlers.DispatchClickListener;

import event.PayResultEvent;
import event.UserChangeEvent;


import com.zaltadex.app.R;
import com.zaltadex.app.model.ChargeStepModel;
import com.zaltadex.app.model.OrderModel;
import com.zaltadex.app.net.responseBean.BaseUsefulBean;


import kotlin.jvm.internal.Intrinsics;

import app.player.DataObserver;
import app.player.ActionCallback;

import org.greenrobot.eventbus.Subscribe;

import app.common.CallbackDispatcher;

import app.viewmodel.MineCheckOrderContinuation;
import app.viewmodel.MineViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.ThreadMode;

import app.inputcontent.DispatchingListener;

import app.config.ConfigManager;

import app.databinding.MineBindingBase;

public final class MineFragment extends BaseBindingFragment<MineBindingBase, MineViewModel> {
    /**
     * Set only in onAttach and nulled in onDetach. Readers must handle null, as MineClickListener
     * and ChargeClickListener do.
     */
    public MineListener listener;
    /**
     * Both dialogs are first assigned in initView. Reading either one before that goes through the
     * Kotlin intrinsics and throws UninitializedPropertyAccessException.
     */
    public CancelPayDialog repayDialog;
    public PayDialog chargeStepDialog;
    /**
     * Cleared by a failed pay event or by the next onResume. Whichever runs first acts on the
     * attempt, and the other then sees false and does nothing.
     */
    public boolean isPaying;
    public static final Companion Companion = new Companion();

    public interface MineListener {
        void openRecord();

        void openSettings();

        void openLogin();

        void openContact();

        void openFollow();

        void openLike();

        void openConsume();

        void openCharge();
    }

    @Override
    public final void onVisibilityChanged(boolean firstCallback) {
        // isShown is set on any visibility change, which enables the onResume refresh. User info
        // is fetched only when firstCallback is false.
        this.isShown = true;
        if (!firstCallback) {
            getViewModel().fetchUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleUserChangeEvent(UserChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Before the first init there is no view model yet; the first resume fetches the account.
        if (getViewModel() != null) {
            getViewModel().fetchUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleWXPayEvent(PayResultEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A failed payment offers a retry while recharge attempts remain
        if (event.errCode != 0 && this.isPaying) {
            this.isPaying = false;
            // The counter lives in the ConfigManager singleton, so each failure uses up one retry.
            // For example, with a count of 1 the first failure lowers it to 0 and shows the
            // dialog, and a second failure finds 0 and shows nothing.
            if (ConfigManager.Companion.getInstance().getRechargeCount() > 0) {
                ConfigManager.Companion.getInstance().decrementRechargeCount();
                CancelPayDialog cancelPayDialog = this.repayDialog;
                if (cancelPayDialog != null) {
                    cancelPayDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repayDialog");
                    throw null;
                }
            }
        }
    }

    @Override
    public final Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public final void onArguments(Bundle bundle) {
    }

    @Override
    public final void initView() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Both dialogs are built from the fragment's context before any click listener or callback
        // that reads them is attached.
        this.chargeStepDialog = new PayDialog(requireContext);
        Context repayContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(repayContext, "requireContext()");
        CancelPayDialog cancelPayDialog = new CancelPayDialog(repayContext);
        this.repayDialog = cancelPayDialog;
        cancelPayDialog.listener = new CancelPayDialog.CancelPayListener() {
            @Override
            public void onClick() {
                MineViewModel viewModel = MineFragment.this.getViewModel();
                // A retry asks again for payment of the step held in selectedStep. When
                // BaseUsefulBean does not accept that step, the click does nothing.
                if (BaseUsefulBean.isUseful(viewModel.selectedStep)) {
                    ChargeStepModel selectedStep = viewModel.selectedStep;
                    Intrinsics.checkNotNull(selectedStep);
                    viewModel.requestPay(selectedStep);
                }
            }

            @Override
            public void onCancelPay() {
            }
        };
        getBinding().clRecord.setOnClickListener(new MemberClickListener(this, 0));
        getBinding().clUser.setOnClickListener(new LoginClickListener(this, 0));
        PayDialog payDialog = this.chargeStepDialog;
        if (payDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargeStepDialog");
            throw null;
        }
        // This callback goes on the same PayDialog instance that ChargeClickListener later
        // refreshes and shows from tvGoCharge.
        payDialog.callback = new DispatchingListener(this, 12);
        getBinding().clFollow.setOnClickListener(new MineClickListener(this, 0));
        // Type 1 of ChargeClickListener opens likes through the host, not the charge dialog. Type
        // 0 is the one wired to tvGoCharge below.
        getBinding().clLike.setOnClickListener(new ChargeClickListener(this, 1));
        getBinding().clCharge.setOnClickListener(new DispatchClickListener(this, 11));
        getBinding().clConsume.setOnClickListener(new LoginClickListener(this, 1));
        getBinding().clContact.setOnClickListener(new MemberClickListener(this, 1));
        getBinding().clSetting.setOnClickListener(new MineClickListener(this, 1));
        // All three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed, even if the fragment instance lives on.
        getViewModel().accountInfo.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 10));
        getViewModel().chargeSteps.observe(getViewLifecycleOwner(), new DataObserver(this, 12));
        getBinding().tvGoCharge.setOnClickListener(new ChargeClickListener(this, 0));
        getViewModel().orderInfo.observe(getViewLifecycleOwner(), new ActionCallback(this, 12));
    }

    public static final class Companion {
    }

    @Override
    public final boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any host that does not implement MineListener makes attach fail with a RuntimeException.
        if (context instanceof MineListener) {
            this.listener = (MineListener) context;
            return;
        }
        throw new RuntimeException("listener!");
    }

    @Override
    public final void onDetach() {
        // After detach, click listeners find null and skip the host call.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isShown gates the refresh, so resumes that happen before the first visibility callback
        // fetch nothing.
        if (this.isShown) {
            getViewModel().fetchUserInfo();
            if (this.isPaying) {
                // Returning from payment: check the pending order's status
                MineViewModel viewModel = getViewModel();
                OrderModel model = viewModel.orderInfo.getValue();
                // Only an order that BaseUsefulBean accepts gets checked. isPaying is cleared
                // either way, so a later resume does not check the same order again.
                if (BaseUsefulBean.isUseful(model)) {
                    // The check runs in the view model's coroutine scope, which is cancelled when
                    // that view model is cleared, not when the fragment's view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MineCheckOrderContinuation(viewModel, model));
                }
                this.isPaying = false;
            }
        }
    }
}
