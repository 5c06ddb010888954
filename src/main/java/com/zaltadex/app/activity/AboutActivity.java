/*
 * Shows the about screen: a white-status-bar page whose toolbar becomes the action bar, with a
 * back button and a contact button wired to shared click listeners; it declares no event-bus
 * subscription.
 */
package com.zaltadex.app.activity;

import app.databinding.AboutBinding;
import app.handlers.DispatchClickListener;
import app.textinput.ContactClickListener;
import viewmodel.AboutViewModel;

import com.zaltadex.app.R;

public final class AboutActivity extends BaseActivity<AboutBinding, AboutViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<AboutViewModel> getViewModelClass() {
        return AboutViewModel.class;
    }

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().backButton.setOnClickListener(new DispatchClickListener(this, 2));
        // Each listener gets this activity plus an int, and the same listener classes are built
        // with other ints on other screens, so keep each int with the view it is paired with here.
        getBinding().contactButton.setOnClickListener(new ContactClickListener(this, 1));
    }
}
