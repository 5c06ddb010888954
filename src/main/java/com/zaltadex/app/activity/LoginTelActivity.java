/*
 * Runs phone-number login: a phone field, an SMS-code field, a countdown label for requesting
 * codes, an agreement checkbox with clickable service and privacy links, and a next button. Input
 * filters and text watchers react to typing, and updateSubmitButton marks the next button selected
 * only for an 11-character phone and a 6-character code, after getPhone and getCode strip spaces.
 * LoginViewModel's countdown, loadState, loginState and newUsr are observed, and the user-switch
 * dialog reports through a SmsCheckCallback.
 */
package com.zaltadex.app.activity;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import app.dialog.UserSwitchDialog;
import app.databinding.LoginBindingBase;
import app.handlers.ActionClickListener;
import app.handlers.DispatchClickListener;
import app.handlers.NavClickListener;
import app.player.ActionCallback;
import app.player.TheaterObserver;
import app.playvideo.listener.AgreementSpan;
import app.playvideo.listener.LoginTelClickListener;
import listener.LoginTelFilters;
import app.playvideo.listener.LoginTelInputFilter;
import app.playvideo.listener.LoginTelObserver;
import app.playvideo.listener.LoginTelTextWatcher;
import app.playvideo.listener.PhoneFormatWatcher;
import app.playvideo.listener.PrivacySpan;
import app.playvideo.listener.SmsCheckCallback;
import app.viewmodel.LoginViewModel;

import com.zaltadex.app.R;


public final class LoginTelActivity extends BaseActivity<LoginBindingBase, LoginViewModel> {
    public final static Companion companion = new Companion();

    /**
     * Null before init; it is created at the start of init and read through getUserSwitchDialog.
     */
    public UserSwitchDialog userSwitchDialog;
    public String cachedText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login_tel;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final void init() {
        // The dialog is created first, because its callback is assigned near the end of init via
        // getUserSwitchDialog().
        userSwitchDialog = new UserSwitchDialog(this);
        setSupportActionBar(getBinding().toolbar);
        getBinding().ivBack.setOnClickListener(new DispatchClickListener(this, 5));

        getBinding().tvPhone.setText("");
        // The agreement starts unchecked on every launch of the screen.
        getBinding().btnAgree.setSelected(false);
        getBinding().btnAgree.setOnClickListener(new LoginTelClickListener(this,0));
        getBinding().btnClear.setOnClickListener(new NavClickListener(this, 5));
        // INVISIBLE, not GONE, so the clear button is hidden but still takes up its layout space.
        getBinding().btnClear.setVisibility(View.INVISIBLE);

        // setFilters replaces any filters already on the field, and Android applies them in array
        // order, so LoginTelFilters.filter sees what LoginTelInputFilter returned.
        getBinding().etPhoneNum.setFilters(new InputFilter[] { new LoginTelInputFilter(this), LoginTelFilters.filter });

        TextView etCode = getBinding().etCode;
        etCode.addTextChangedListener(new LoginTelTextWatcher(this));

        PhoneFormatWatcher phoneWatcher = new PhoneFormatWatcher(this);
        getBinding().etPhoneNum.addTextChangedListener(phoneWatcher);

        getViewModel().countdown.observe(this, new LoginTelObserver(this, 1));
        // tvCount shows the view model's countdown, and its taps go to LoginTelClickListener with
        // 1, the same class that handles btnAgree with 0.
        getBinding().tvCount.setOnClickListener(new LoginTelClickListener(this, 1));
        getViewModel().loadState.observe(this, new TheaterObserver(this, 10));
        getBinding().btnNext.setOnClickListener(new ActionClickListener(this, 4));

        String service = getString(R.string.agreement_service);
        String privacy = getString(R.string.agreement_privacy);
        // The format string receives the service and privacy names as arguments, so both must
        // appear in content; indexOf returning -1 for either would hand setSpan an invalid range.
        String content = getString(R.string.aready_read_agreement, service, privacy);
        SpannableString spannableString = new SpannableString(content);

        int serviceStartIndex = content.indexOf(service);
        // End indexes are exclusive: a 4-character service name starting at index 7 gives the
        // range 7 to 11. indexOf takes the first match, so if a name also appeared earlier in the
        // sentence the span would land there.
        int serviceEndIndex = service.length() + serviceStartIndex;
        int privacyStartIndex = content.indexOf(privacy);
        int privacyEndIndex = privacy.length() + privacyStartIndex;

        AgreementSpan agreementSpan = new AgreementSpan(this);
        PrivacySpan privacySpan = new PrivacySpan(this);

        // Make both agreement names clickable, underlined and blue
        spannableString.setSpan(agreementSpan, serviceStartIndex, serviceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a name outside its spans.
        spannableString.setSpan(new UnderlineSpan(), serviceStartIndex, serviceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), serviceStartIndex, serviceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(privacySpan, privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        getBinding().tvAgree.setText(spannableString);
        // LinkMovementMethod routes taps on the text to any ClickableSpan in it; without it the
        // spans would draw but not respond. The transparent highlight hides the colored box
        // normally drawn over a tapped link.
        getBinding().tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvAgree.setHighlightColor(Color.TRANSPARENT);

        getUserSwitchDialog().callback = new SmsCheckCallback(this);
        // loginState and newUsr observers are registered last, after every view listener is set.
        getViewModel().loginState.observe(this, new ActionCallback(this, 7));
        getViewModel().newUsr.observe(this, new LoginTelObserver(this, 0));
    }

    /**
     * Selects rather than enables btnNext, so the button stays clickable either way. Example: "123
     * 4567 8901" becomes 11 characters, and with a 6-character code such as "123456" the button is
     * selected; a 5-character code leaves it unselected.
     */
    public final void updateSubmitButton() {
        String phone = getPhone();
        String code = getCode();
        boolean valid = phone.length() == 11 && code.length() == 6;
        getBinding().btnNext.setSelected(valid);
    }

    public final String getCode() {
        String input = getBinding().etCode.getText().toString();
        // Removes every space, so an empty field or one holding only spaces gives an empty string;
        // the length check only short-cuts the empty case.
        return (input.length() > 0) ? input.replace(" ", "") : "";
    }

    public final String getPhone() {
        String input = getBinding().etPhoneNum.getText().toString();
        // Same space stripping as getCode, which lets a number shown with spaces, 13 characters
        // for 11 digits and two spaces, pass the 11-length test.
        return (input.length() > 0) ? input.replace(" ", "") : "";
    }

    public final UserSwitchDialog getUserSwitchDialog() {
        return userSwitchDialog;
    }
    public static final class Companion { }
}
