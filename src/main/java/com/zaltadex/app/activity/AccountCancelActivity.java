/*
 * Runs the account-cancellation screen: an agreement toggle drawn as an icon, a cancel button, and
 * a confirmation dialog created in init. The dialog's callback either only dismisses it or posts a
 * toast and closes the activity, so a confirmed cancellation always ends this screen.
 */
package com.zaltadex.app.activity;

import app.databinding.AgreementBaseBinding;
import app.dialog.UserCancelDialog;
import app.handlers.ActionClickListener;
import app.handlers.FollowClickListener;
import app.handlers.NavClickListener;
import app.viewmodel.DialogViewModel;

import com.zaltadex.app.R;

import util.ToastUtils;

public final class AccountCancelActivity extends BaseActivity<AgreementBaseBinding, DialogViewModel> {
    /**
     * Null until init runs; it is created there with this activity and read back through
     * getDialog.
     */
    public UserCancelDialog dialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_cancel;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<DialogViewModel> getViewModelClass() {
        return DialogViewModel.class;
    }

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);
        dialog = new UserCancelDialog(this);

        getDialog().callback = new UserCancelDialog.UserCancelCallback() {
            @Override
            public void onCancel() {
                getDialog().dismiss();
            }

            @Override
            public void onConfirm() {
                ToastUtils.postToast("申请注销成功", false);
                finish();
            }
        };

        getBinding().backImage.setOnClickListener(new FollowClickListener(this, 2));
        // Starts unselected and the icon is synced at once; the drawable follows the selected flag
        // only through updateAgreeIcon, so any code that flips the flag must call it afterwards.
        getBinding().agreeImage.setSelected(false);
        updateAgreeIcon();
        getBinding().agreeImage.setOnClickListener(new NavClickListener(this, 4));

        // Marked selected from the start, independent of the agreement toggle's state.
        getBinding().cancelButton.setSelected(true);
        getBinding().cancelButton.setOnClickListener(new ActionClickListener(this, 2));
    }

    public final void updateAgreeIcon() {
        if (getBinding().agreeImage.isSelected()) {
            getBinding().agreeImage.setImageResource(R.drawable.ic_agree_select);
        } else {
            getBinding().agreeImage.setImageResource(R.drawable.ic_agree_unselect);
        }
    }

    public final UserCancelDialog getDialog() {
        return dialog;
    }
}
