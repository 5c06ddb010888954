/*
 * Builds the settings screen: a back button and rows for service, push, privacy, account
 * cancellation, about and logout, each wired in init to one of several shared click listener
 * classes with an int. usesStateView returns true here, the only page in this group that overrides
 * it, and the event bus is not used.
 */
package com.zaltadex.app.activity;

import app.databinding.SettingsBaseBinding;
import app.handlers.ActionClickListener;
import app.handlers.DispatchClickListener;
import app.playvideo.listener.SettingClickListener;
import app.playvideo.listener.SettingNavClickListener;
import app.textinput.ContactClickListener;
import app.viewmodel.SettingViewModel;

import com.zaltadex.app.R;

public final class SettingActivity extends BaseActivity<SettingsBaseBinding, SettingViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public final boolean usesStateView() {
        return true;
    }

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);

        // SettingClickListener and SettingNavClickListener are each used with 0 and 1. Keep each int
        // with the view it is paired with here.
        getBinding().ivBack.setOnClickListener(new SettingNavClickListener(this, 0));
        getBinding().clService.setOnClickListener(new SettingClickListener(this, 0));
        // clPush, clPrivate and clAccountCancel use listener classes shared with other screens,
        // where they appear with other ints, e.g. ContactClickListener is built with 1 for the
        // About contact button and with 7 here.
        getBinding().clPush.setOnClickListener(new ActionClickListener(this, 5));
        getBinding().clPrivate.setOnClickListener(new DispatchClickListener(this, 6));
        getBinding().clAccountCancel.setOnClickListener(new ContactClickListener(this, 7));
        getBinding().clAbout.setOnClickListener(new SettingNavClickListener(this, 1));
        // Logout uses SettingClickListener with 1, while the service row above uses the same class
        // with 0.
        getBinding().tvLogout.setOnClickListener(new SettingClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
