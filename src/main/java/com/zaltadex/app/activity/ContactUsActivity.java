/*
 * Shows a contact page with a back button and a phone row, each wired to a shared click listener
 * with its own int; the view model is only named through getViewModelClass and is not called here.
 */
package com.zaltadex.app.activity;

import app.databinding.ToolbarPageBaseBinding;
import app.handlers.ActionClickListener;
import app.handlers.DispatchClickListener;
import app.viewmodel.PhoneModel;

import com.zaltadex.app.R;

public final class ContactUsActivity extends BaseActivity<ToolbarPageBaseBinding, PhoneModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<PhoneModel> getViewModelClass() {
        return PhoneModel.class;
    }

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().ivBack.setOnClickListener(new ActionClickListener(this, 3));
        // The phone row goes to DispatchClickListener built with 4; the About back button uses the
        // same class with 2.
        getBinding().clPhone.setOnClickListener(new DispatchClickListener(this, 4));
    }
}
