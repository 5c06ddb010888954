package app.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.d0_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltadex.app.R;

import i0.c0_2;

/**
 * Horizontal row with the start icon followed by the prefix text. It is shown while at least one
 * of the two is visible.
 */
@SuppressLint("ViewConstructor")
public final class StartIconView extends LinearLayout {
    public final d0_2 prefixTextView;
    public CharSequence prefixText;

    public int startIconSize;

    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;

    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public boolean prefixHidden;
    public final TextInputLayout textInputLayout;

    public StartIconView(TextInputLayout textInputLayout, TintTypedArray typedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden. updateVisibility() near the end of the constructor decides the real
        // visibility once the icon and prefix are configured.
        this.setVisibility(View.GONE);
        this.setOrientation(HORIZONTAL);
        this.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));

        // Inflated without attaching so the layout's own params are kept. The icon is added at the
        // end, before the prefix, which fixes their order in the row.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        IconUtils.prepareIcon(this.startIconView);

        this.prefixTextView = new d0_2(getContext(), null);
        if (u5.c_2.d(getContext())) {
            i0.g_2.g((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        // Starts the icon with no click and no long-click listener.
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);

        if (typedArray.hasValue(67)) {
            startIconTintList = u5.c_2.b(getContext(), typedArray, 67);
        }

        if (typedArray.hasValue(68)) {
            startIconTintMode = r5.r_2.c(typedArray.j(68, -1), null);
        }

        // The content description and checkable flag are only read when a drawable is configured.
        if (typedArray.hasValue(64)) {
            setStartIconDrawable(typedArray.g(64));
            if (typedArray.hasValue(63)) {
                setStartIconContentDescription(typedArray.getText(63));
            }
            startIconView.setCheckable(typedArray.getBoolean(62, true));
        }

        // Defaults to the minimum touch target dimension when no size is configured.
        setStartIconSize(
                typedArray.f(
                        65,
                        getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size)));

        if (typedArray.hasValue(66)) {
            startIconView.setScaleType(startIconScaleType = IconUtils.toScaleType(typedArray.j(66, -1)));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        c0_2.g_2.f(prefixTextView, 1);

        m0.h_2.f(prefixTextView, typedArray.l(58, 0));
        if (typedArray.hasValue(59)) {
            prefixTextView.setTextColor(typedArray.c(59));
        }
        CharSequence cs = typedArray.getText(57);
        // An empty prefix is stored as null, so updateVisibility() treats it as absent. The text
        // view still receives the raw value.
        this.prefixText = TextUtils.isEmpty(cs) ? null : cs;
        prefixTextView.setText(cs);
        updateVisibility();

        addView(startIconView);
        addView(prefixTextView);
    }

    public final void setStartIconContentDescription(CharSequence charSequence) {
        // Reference comparison, so the description is only skipped when it is the same instance.
        if (startIconView.getContentDescription() != charSequence) {
            startIconView.setContentDescription(charSequence);
        }
    }

    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            // The tint is applied after setImageDrawable because the new drawable does not carry
            // the previous tint.
            IconUtils.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconUtils.refreshIconState(textInputLayout, startIconView, startIconTintList);
        } else {
            // Clearing the drawable also drops both listeners and the content description.
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Only acts on a real change, so padding and visibility are not recomputed for repeated
        // calls.
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /** Pads the prefix by the edit text's start padding while the start icon is hidden. */
    public final void updatePrefixPadding() {
        TextView editText = textInputLayout.d;
        if (editText == null) {
            // Nothing to pad before the edit text exists.
            return;
        }
        int paddingStart =
                (startIconView.getVisibility() == View.VISIBLE) ? 0 : c0_2.e_2.f(editText);
        // The end padding is the fixed prefix spacing. Top and bottom follow the edit text's
        // compound padding so the prefix matches it vertically.
        c0_2.e_2.k(
                prefixTextView,
                paddingStart,
                editText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    /** The layout is shown while either the start icon or the prefix is visible. */
    public final void updateVisibility() {
        int prefixVisibility = prefixText != null && !prefixHidden ? VISIBLE : GONE;
        int startIconVisibility = startIconView.getVisibility() == VISIBLE || prefixVisibility == VISIBLE ? VISIBLE : GONE;
        setVisibility(startIconVisibility == VISIBLE ? VISIBLE : GONE);
        prefixTextView.setVisibility(prefixVisibility);

        textInputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure so the prefix follows later changes to the edit text's
        // padding.
        updatePrefixPadding();
    }

    public final void setStartIconSize(int startIconSize) {
        // Negative sizes throw. Setting the same size again is a no-op.
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            IconUtils.setIconSize(startIconView, startIconSize);
        }
    }

    public final void setStartIconOnClickListener(View.OnClickListener startIconOnClickListener) {
        IconUtils.setIconOnClickListener(startIconView, startIconOnClickListener, startIconLongClickListener);
    }

    public final void setStartIconOnLongClickListener(View.OnLongClickListener startOnLongClickListener) {
        // Stored so that setStartIconOnClickListener() can pass it along again when the click
        // listener changes.
        startIconLongClickListener = startOnLongClickListener;
        IconUtils.setIconOnLongClickListener(startIconView, startIconLongClickListener);
    }
}
