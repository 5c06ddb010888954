/*
 * Shows a consent dialog whose text contains two red, tappable titles, sized to 80% of the screen
 * width. onCreate inflates the layout and builds a SpannableString with a ClickableSpan and a
 * color span over each title. A tap on a title goes through UserAgreementSpan or PrivacySpan to
 * the caller-set listener's onLinkClick with a local asset URL; with no listener set, it does
 * nothing. The two buttons are wired to shared handler classes that receive this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

import app.databinding.AgreementDialogBinding;
import app.handlers.ActionClickListener;
import app.handlers.NavClickListener;
import kotlin.jvm.internal.Intrinsics;
import util.ScreenUtils;
import androidx.core.content.ContextCompat;

public final class AgreementDialog extends Dialog {
    public final Context context;
    public AgreementDialogBinding binding;
    public AgreementListener listener;

    public AgreementDialog(Context mContext) {
        super(mContext, R.style.CustomDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * Returns the binding made in onCreate; before onCreate has run, the Intrinsics call throws
     * UninitializedPropertyAccessException, so the following throw null is not reached.
     */
    public final AgreementDialogBinding getBinding() {
        AgreementDialogBinding agreementDialogBinding = this.binding;
        if (agreementDialogBinding != null) {
            return agreementDialogBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated without a parent, so it has layout params only after setContentView
        // attaches it; the sizing step below relies on that order.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026          false\n        )");
        this.binding = (AgreementDialogBinding) inflated;
        this.setContentView(this.getBinding().getRoot());
        this.setCanceledOnTouchOutside(false);
        String text = this.context.getString(R.string.agreement_text);
        Intrinsics.checkNotNullExpressionValue(text, "mContext.getString(R.string.agreement_text)");
        SpannableString spannable = new SpannableString(text);
        // Both titles are highlighted and made clickable inside the agreement text.
        int startIndex = text.indexOf("《用户服务协议》");
        // The end is the start plus the title's character count (8 here, 6 for the second), e.g. a
        // title found at 12 is spanned from 12 to 20. Both titles must occur in agreement_text,
        // since indexOf gives -1 otherwise and setSpan rejects a negative start.
        int endIndex = startIndex + 8;
        int privacyStartIndex = text.indexOf("《隐私政策》");
        int privacyEndIndex = privacyStartIndex + 6;
        UserAgreementSpan clickableSpan = new UserAgreementSpan(this);
        PrivacySpan privacySpan = new PrivacySpan(this);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(clickableSpan, startIndex, endIndex, 33);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.font_red)), startIndex, endIndex, 33);
        spannable.setSpan(privacySpan, privacyStartIndex, privacyEndIndex, 33);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.font_red)), privacyStartIndex, privacyEndIndex, 33);
        // LinkMovementMethod routes taps to the ClickableSpans; highlight color 0 keeps a tapped
        // title from getting a colored background.
        this.getBinding().tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        this.getBinding().tvAgreement.setHighlightColor(0);
        this.getBinding().tvAgreement.setText(spannable);
        ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams params = this.getBinding().getRoot().getLayoutParams();
        params.height = -2;
        // The width is truncated to an int, e.g. 1080 px gives 864; a height of -2 is
        // WRAP_CONTENT.
        params.width = (int) ((double) screenWidth * 0.8);
        this.getBinding().getRoot().setLayoutParams(params);
        this.getBinding().tvNegative.setOnClickListener(new ActionClickListener(this, 8));
        this.getBinding().tvPositive.setOnClickListener(new NavClickListener(this, 9));
    }

    public interface AgreementListener {
        void onDisagree();

        void onAgree();

        void onLinkClick(String url);
    }
}
