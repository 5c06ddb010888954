/*
 * A purchase panel built on a ConstraintLayout that inflates its own data-bound layout and fills
 * up to six option tiles from a list of ChargeStepModel entries. bindData is the main entry point.
 * It copies the list, assigns the first six entries to the data1 to data6 slots and refreshes the
 * balance line. Then, for each slot, it either hides the tile or shows its texts, selected state,
 * tag and highlight. showWithAnimation makes the panel visible, starts a looping animator and
 * re-reads the balance, and cancelAnimation stops the animator. The pay button's listener is wired
 * once in the constructor, while each tile's listener is replaced on every bindData call.
 */
package com.zaltadex.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import com.zaltadex.app.json.User;
import com.zaltadex.app.model.ChargeStepModel;

import app.databinding.ChargeGuideBaseBinding;

import app.binding.adapter.ViewExtensions;

import app.follow.CoverClickListener;
import app.follow.PayClickListener;

import app.handlers.ActionClickListener;
import handlers.AnimUpdateListener;
import app.handlers.DispatchClickListener;
import app.handlers.NavClickListener;

import java.util.ArrayList;
import java.util.List;

import listeners.ChargeStepClickListener;
import listeners.ChargeStepSelectListener;
import app.follow.NoOpClickListener;

import util.ScreenUtils;

public final class PayView extends ConstraintLayout {
    public static final int DEFAULT_MODE = 0;
    /**
     * Slots for the first six list entries. bindData reassigns all six on every call, so values
     * set through setData1 to setData6 last only until the next bindData.
     */
    public ChargeStepModel data1;
    public ChargeStepModel data2;
    public ChargeStepModel data3;
    public ChargeStepModel data4;
    public ChargeStepModel data5;
    public ChargeStepModel data6;
    /**
     * Generated binding for R.layout.pay_view, set in the constructor before anything reads it;
     * every view access in this class goes through it.
     */
    public ChargeGuideBaseBinding binding;
    /**
     * After bindData these mirror each slot's isHigh() and are false for an empty slot. setHigh1
     * to setHigh6 change only these flags, not the tile's selected state or highlight.
     */
    public boolean high1;
    public boolean high2;
    public boolean high3;
    public boolean high4;
    public boolean high5;
    public boolean high6;

    /**
     * Held for the host through setListener; this class only stores and returns it.
     */
    public PayView.PayActionListener listener;
    /**
     * bindData sets this to true when it receives a non-empty list. An empty list leaves the
     * previous value, and setHasData is the only way to clear it.
     */
    public boolean hasData;
    /**
     * Own copy of the entries last passed to bindData. It may hold more than six, but only indices
     * 0 to 5 reach a tile.
     */
    public List<ChargeStepModel> list;
    /**
     * Once started, runs from 0 to 1 over 400 ms and back, forever; the update listener attached
     * in the constructor receives each frame.
     */
    public ValueAnimator progressAnimator;
    /**
     * Prefix shown before the balance. It starts as the short label, and bindData switches it to
     * the longer label when isVip is false.
     */
    public String accountTip;

    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list must exist before bindData runs, because bindData clears and fills it rather
        // than replacing it.
        list = (List) (new ArrayList());
        accountTip = "余额：";
        // attachToRoot is true, so the layout's views become children of this panel. The cast
        // assumes pay_view's generated binding is a ChargeGuideBaseBinding and throws
        // ClassCastException otherwise.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.pay_view, this, true);
        this.setBinding((ChargeGuideBaseBinding) inflated);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.setProgressAnimator(animator);
        this.getProgressAnimator().setDuration(400L);
        // -1 is ValueAnimator.INFINITE. With REVERSE, each cycle runs 0 to 1 and then 1 to 0, so
        // one full back-and-forth takes 800 ms, repeating until cancelAnimation is called.
        this.getProgressAnimator().setRepeatCount(-1);
        this.getProgressAnimator().setRepeatMode(ValueAnimator.REVERSE);
        this.getProgressAnimator().addUpdateListener((ValueAnimator.AnimatorUpdateListener) (new AnimUpdateListener(this, 2)));
        // The pay button's listener is set only here, unlike the tiles, whose listeners bindData
        // sets on every call.
        this.getBinding().payButton.setOnClickListener((OnClickListener)(new ChargeStepClickListener(this, 0)));
    }

    public final ChargeGuideBaseBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ChargeGuideBaseBinding binding) {
        this.binding = binding;
    }

    public final PayView.PayActionListener getListener() {
        return this.listener;
    }

    public final void setListener(PayView.PayActionListener listener) {
        this.listener = listener;
    }

    public final List<ChargeStepModel> getList() {
        return this.list;
    }

    /**
     * Replaces the list object itself. bindData later calls clear and addAll on it, so the list
     * passed here must be mutable.
     */
    public final void setList(List<ChargeStepModel> list) {
        this.list = list;
    }

    public final void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public final ValueAnimator getProgressAnimator() {
        return this.progressAnimator;
    }

    /**
     * The constructor's duration, repeat settings and update listener belong to the old animator,
     * so a replacement starts without them. This setter does not cancel the old one.
     */
    public final void setProgressAnimator(ValueAnimator animator) {
        this.progressAnimator = animator;
    }

    /**
     * Changes only the flag; the tile's views keep their state until the next bindData.
     */
    public final void setHigh1(boolean high) {
        this.high1 = high;
    }

    public final void setHigh2(boolean high) {
        this.high2 = high;
    }

    public final void setHigh3(boolean high) {
        this.high3 = high;
    }

    public final void setHigh4(boolean high) {
        this.high4 = high;
    }

    public final void setHigh5(boolean high) {
        this.high5 = high;
    }

    public final void setHigh6(boolean high) {
        this.high6 = high;
    }

    public final String getAccountTip() {
        return this.accountTip;
    }

    /**
     * Overwritten by the next bindData, which picks the tip from its isVip argument.
     */
    public final void setAccountTip(String accountTip) {
        this.accountTip = accountTip;
    }

    /**
     * Rebuilds the panel from datas, which must not be null because isEmpty is called on it
     * directly. Example: with four entries, data1 to data4 get entries 0 to 3 and data5 and data6
     * become null. Tiles 1 to 4 are shown and filled, while tiles 5 and 6 are hidden with their
     * flags false. With eight entries, entries 6 and 7 are kept in list but shown nowhere.
     */
    public final void bindData(List<? extends ChargeStepModel> datas, boolean isVip) {
        if (!datas.isEmpty()) {
            this.hasData = true;
        }

        // Clearing first makes the copy hold exactly datas, rather than datas appended to the
        // previous call's entries.
        this.list.clear();
        this.list.addAll(datas);
        String tip;
        // The label depends on isVip and is stored in accountTip, so showWithAnimation can reuse
        // it later.
        if (isVip) {
            tip = "余额：";
        } else {
            tip = "账户余额：";
        }

        this.accountTip = tip;
        // Each size check turns a missing index into null instead of an IndexOutOfBoundsException;
        // a null slot is what hides its tile below.
        this.data1 = this.list.size() > 0 ? (ChargeStepModel)this.list.get(0) : null;
        this.data2 = this.list.size() > 1 ? (ChargeStepModel)this.list.get(1) : null;
        this.data3 = this.list.size() > 2 ? (ChargeStepModel)this.list.get(2) : null;
        this.data4 = this.list.size() > 3 ? (ChargeStepModel)this.list.get(3) : null;
        this.data5 = this.list.size() > 4 ? (ChargeStepModel)this.list.get(4) : null;
        this.data6 = this.list.size() > 5 ? (ChargeStepModel)this.list.get(5) : null;
        TextView goldView = this.getBinding().tvGold;
        String accountText = this.accountTip;
        // The balance is read from User.get() at this moment. showWithAnimation reads it again, so
        // a panel shown later still displays the current value.
        String goldText = User.get().getGold() + " K币";
        // The label and the balance, for example the long label followed by "120 K币" when
        // getGold() returns 120, are passed with tvGold and the font_ff935f colour to
        // ViewExtensions.highlightDigits.
        ViewExtensions.highlightDigits(goldView, accountText + goldText, ContextCompat.getColor(this.getContext(), R.color.font_ff935f));
        // Tiles 2 to 6 repeat this block with their own views and listener objects. An empty slot
        // is hidden and its click listener is swapped for a different one, so the listener from a
        // previous filled state does not stay on the gone tile.
        if (this.data1 == null) {
            this.high1 = false;
            this.getBinding().item1.setVisibility(View.GONE);
            this.getBinding().item1.setOnClickListener((OnClickListener)PayClickListener.PAY_CLICK);
        } else {
            // Each visible branch sets visibility, listener, texts and selected state explicitly.
            // The same tile views are reused across calls and would otherwise keep the previous
            // call's state.
            this.getBinding().item1.setVisibility(View.VISIBLE);
            this.getBinding().item1.setOnClickListener((OnClickListener)(new ChargeStepClickListener(this, 1)));
            this.getBinding().item1Text1.setText(this.data1.getShow_text().getText1());
            this.getBinding().item1Text2.setText(this.data1.getShow_text().getText2());
            // The second line collapses when its text is null or empty; text1 and text3 stay
            // visible either way.
            if (TextUtils.isEmpty((CharSequence) this.data1.getShow_text().getText2())) {
                this.getBinding().item1Text2.setVisibility(View.GONE);
            } else {
                this.getBinding().item1Text2.setVisibility(View.VISIBLE);
            }

            this.getBinding().item1Text3.setText(this.data1.getShow_text().getText3());
            // The flag comes from the same isHigh() value that drives the selected states below.
            this.high1 = this.data1.isHigh();
            if (this.data1.isHigh()) {
                // The tile, its tag and texts 2 and 3 are marked selected together; text1's
                // selected state is not touched.
                this.getBinding().item1.setSelected(true);
                this.getBinding().item1Tag.setSelected(true);
                this.getBinding().item1Text2.setSelected(true);
                this.getBinding().item1Text3.setSelected(true);
                // The tag appears only for a highlighted entry with a non-empty tag. A highlighted
                // entry without a tag still gets its highlight view.
                if (TextUtils.isEmpty((CharSequence) this.data1.getTag())) {
                    this.getBinding().item1Tag.setVisibility(View.GONE);
                } else {
                    this.getBinding().item1Tag.setText(this.data1.getTag());
                    this.getBinding().item1Tag.setVisibility(View.VISIBLE);
                }

                this.getBinding().item1Highlight.setVisibility(View.VISIBLE);
            } else {
                // A non-highlighted entry hides both the tag and the highlight and never sets the
                // tag text, so the previous text stays in the hidden view.
                this.getBinding().item1.setSelected(false);
                this.getBinding().item1Tag.setSelected(false);
                this.getBinding().item1Text2.setSelected(false);
                this.getBinding().item1Text3.setSelected(false);
                this.getBinding().item1Highlight.setVisibility(View.GONE);
                this.getBinding().item1Tag.setVisibility(View.GONE);
            }
        }

        if (this.data2 == null) {
            high2 = false;
            this.getBinding().item2.setVisibility(View.GONE);
            this.getBinding().item2.setOnClickListener(NoOpClickListener.INSTANCE);
        } else {
            this.getBinding().item2.setVisibility(View.VISIBLE);
            this.getBinding().item2.setOnClickListener((OnClickListener)(new ActionClickListener(this, 14)));
            this.getBinding().item2Text1.setText(this.data2.getShow_text().getText1());
            this.getBinding().item2Text2.setText(this.data2.getShow_text().getText2());
            if (TextUtils.isEmpty((CharSequence) this.data2.getShow_text().getText2())) {
                this.getBinding().item2Text2.setVisibility(View.GONE);
            } else {
                this.getBinding().item2Text2.setVisibility(View.VISIBLE);
            }

            this.getBinding().item2Text3.setText(this.data2.getShow_text().getText3());
            this.high2 = this.data2.isHigh();
            if (this.data2.isHigh()) {
                this.getBinding().item2.setSelected(true);
                this.getBinding().item2Tag.setSelected(true);
                this.getBinding().item2Text2.setSelected(true);
                this.getBinding().item2Text3.setSelected(true);
                if (TextUtils.isEmpty((CharSequence) this.data2.getTag())) {
                    this.getBinding().item2Tag.setVisibility(View.GONE);
                } else {
                    this.getBinding().item2Tag.setText(this.data2.getTag());
                    this.getBinding().item2Tag.setVisibility(View.VISIBLE);
                }

                this.getBinding().item2Highlight.setVisibility(View.VISIBLE);
            } else {
                this.getBinding().item2.setSelected(false);
                this.getBinding().item2Tag.setSelected(false);
                this.getBinding().item2Text2.setSelected(false);
                this.getBinding().item2Text3.setSelected(false);
                this.getBinding().item2Highlight.setVisibility(View.GONE);
                this.getBinding().item2Tag.setVisibility(View.GONE);
            }
        }

        // Tile 3 follows the same steps; only its filled-state listener object differs from the
        // others.
        if (this.data3 == null) {
            this.high3 = false;
            this.getBinding().item3.setVisibility(View.GONE);
            this.getBinding().item3.setOnClickListener(NoOpClickListener.INSTANCE);
        } else {
            this.getBinding().item3.setVisibility(View.VISIBLE);
            this.getBinding().item3.setOnClickListener((OnClickListener)(new ChargeStepSelectListener(this, 1)));
            this.getBinding().item3Text1.setText(this.data3.getShow_text().getText1());
            this.getBinding().item3Text2.setText(this.data3.getShow_text().getText2());
            if (TextUtils.isEmpty((CharSequence) this.data3.getShow_text().getText2())) {
                this.getBinding().item3Text2.setVisibility(View.GONE);
            } else {
                this.getBinding().item3Text2.setVisibility(View.VISIBLE);
            }

            this.getBinding().item3Text3.setText(this.data3.getShow_text().getText3());
            this.high3 = this.data3.isHigh();
            if (this.data3.isHigh()) {
                this.getBinding().item3.setSelected(true);
                this.getBinding().item3Tag.setSelected(true);
                this.getBinding().item3Text2.setSelected(true);
                this.getBinding().item3Text3.setSelected(true);
                if (TextUtils.isEmpty((CharSequence) this.data3.getTag())) {
                    this.getBinding().item3Tag.setVisibility(View.GONE);
                } else {
                    this.getBinding().item3Tag.setText(this.data3.getTag());
                    this.getBinding().item3Tag.setVisibility(View.VISIBLE);
                }

                this.getBinding().item3Highlight.setVisibility(View.VISIBLE);
            } else {
                this.getBinding().item3.setSelected(false);
                this.getBinding().item3Tag.setSelected(false);
                this.getBinding().item3Text2.setSelected(false);
                this.getBinding().item3Text3.setSelected(false);
                this.getBinding().item3Highlight.setVisibility(View.GONE);
                this.getBinding().item3Tag.setVisibility(View.GONE);
            }
        }

        if (this.data4 == null) {
            this.high4 = false;
            this.getBinding().item4.setVisibility(View.GONE);
            this.getBinding().item4.setOnClickListener((OnClickListener)CoverClickListener.EMPTY_CLICK);
        } else {
            this.getBinding().item4.setVisibility(View.VISIBLE);
            this.getBinding().item4.setOnClickListener((OnClickListener)(new NavClickListener(this, 13)));
            this.getBinding().item4Text1.setText(this.data4.getShow_text().getText1());
            this.getBinding().item4Text2.setText(this.data4.getShow_text().getText2());
            if (TextUtils.isEmpty((CharSequence) this.data4.getShow_text().getText2())) {
                this.getBinding().item4Text2.setVisibility(View.GONE);
            } else {
                this.getBinding().item4Text2.setVisibility(View.VISIBLE);
            }

            this.getBinding().item4Text3.setText(this.data4.getShow_text().getText3());
            this.high4 = this.data4.isHigh();
            if (this.data4.isHigh()) {
                this.getBinding().item4.setSelected(true);
                this.getBinding().item4Tag.setSelected(true);
                this.getBinding().item4Text2.setSelected(true);
                this.getBinding().item4Text3.setSelected(true);
                if (TextUtils.isEmpty((CharSequence) this.data4.getTag())) {
                    this.getBinding().item4Tag.setVisibility(View.GONE);
                } else {
                    this.getBinding().item4Tag.setText(this.data4.getTag());
                    this.getBinding().item4Tag.setVisibility(View.VISIBLE);
                }

                this.getBinding().item4Highlight.setVisibility(View.VISIBLE);
            } else {
                this.getBinding().item4.setSelected(false);
                this.getBinding().item4Tag.setSelected(false);
                this.getBinding().item4Text2.setSelected(false);
                this.getBinding().item4Text3.setSelected(false);
                this.getBinding().item4Highlight.setVisibility(View.GONE);
                this.getBinding().item4Tag.setVisibility(View.GONE);
            }
        }

        if (this.data5 == null) {
            this.high5 = false;
            this.getBinding().item5.setVisibility(View.GONE);
            this.getBinding().item5.setOnClickListener((OnClickListener)PayClickListener.NO_OP_CLICK);
        } else {
            this.getBinding().item5.setVisibility(View.VISIBLE);
            this.getBinding().item5.setOnClickListener((OnClickListener)(new DispatchClickListener(this, 13)));
            this.getBinding().item5Text1.setText(this.data5.getShow_text().getText1());
            this.getBinding().item5Text2.setText(this.data5.getShow_text().getText2());
            if (TextUtils.isEmpty((CharSequence) this.data5.getShow_text().getText2())) {
                this.getBinding().item5Text2.setVisibility(View.GONE);
            } else {
                this.getBinding().item5Text2.setVisibility(View.VISIBLE);
            }

            this.getBinding().item5Text3.setText(this.data5.getShow_text().getText3());
            this.high5 = this.data5.isHigh();
            if (this.data5.isHigh()) {
                this.getBinding().item5.setSelected(true);
                this.getBinding().item5Tag.setSelected(true);
                this.getBinding().item5Text2.setSelected(true);
                this.getBinding().item5Text3.setSelected(true);
                if (TextUtils.isEmpty((CharSequence) this.data5.getTag())) {
                    this.getBinding().item5Tag.setVisibility(View.GONE);
                } else {
                    this.getBinding().item5Tag.setText(this.data5.getTag());
                    this.getBinding().item5Tag.setVisibility(View.VISIBLE);
                }

                this.getBinding().item5Highlight.setVisibility(View.VISIBLE);
            } else {
                this.getBinding().item5.setSelected(false);
                this.getBinding().item5Tag.setSelected(false);
                this.getBinding().item5Text2.setSelected(false);
                this.getBinding().item5Text3.setSelected(false);
                this.getBinding().item5Highlight.setVisibility(View.GONE);
                this.getBinding().item5Tag.setVisibility(View.GONE);
            }
        }

        // Sixth and last slot; entries past index 5 have no tile.
        if (this.data6 == null) {
            this.high6 = false;
            this.getBinding().item6.setVisibility(View.GONE);
            this.getBinding().item6.setOnClickListener(NoOpClickListener.INSTANCE);
        } else {
            this.getBinding().item6.setVisibility(View.VISIBLE);
            this.getBinding().item6.setOnClickListener((OnClickListener)(new ChargeStepSelectListener(this, 0)));
            this.getBinding().item6Text1.setText(this.data6.getShow_text().getText1());
            this.getBinding().item6Text2.setText(this.data6.getShow_text().getText2());
            if (TextUtils.isEmpty((CharSequence) this.data6.getShow_text().getText2())) {
                this.getBinding().item6Text2.setVisibility(View.GONE);
            } else {
                this.getBinding().item6Text2.setVisibility(View.VISIBLE);
            }

            this.getBinding().item6Text3.setText(this.data6.getShow_text().getText3());
            this.high6 = this.data6.isHigh();
            if (this.data6.isHigh()) {
                this.getBinding().item6.setSelected(true);
                this.getBinding().item6Tag.setSelected(true);
                this.getBinding().item6Text2.setSelected(true);
                this.getBinding().item6Text3.setSelected(true);
                if (TextUtils.isEmpty((CharSequence) this.data6.getTag())) {
                    this.getBinding().item6Tag.setVisibility(View.GONE);
                } else {
                    this.getBinding().item6Tag.setText(this.data6.getTag());
                    this.getBinding().item6Tag.setVisibility(View.VISIBLE);
                }

                this.getBinding().item6Highlight.setVisibility(View.VISIBLE);
            } else {
                this.getBinding().item6.setSelected(false);
                this.getBinding().item6Tag.setSelected(false);
                this.getBinding().item6Text2.setSelected(false);
                this.getBinding().item6Text3.setSelected(false);
                this.getBinding().item6Highlight.setVisibility(View.GONE);
                this.getBinding().item6Tag.setVisibility(View.GONE);
            }
        }

        // The header appears only for VIP users. For other users the balance text instead gets 10
        // dp of padding on every side, converted to pixels for this screen.
        this.getBinding().headerLayout.setVisibility(isVip ? View.VISIBLE : View.GONE);
        if (!isVip) {
            TextView paddedGoldView = this.getBinding().tvGold;
            int padding = ScreenUtils.dpToPx(10.0F);
            paddedGoldView.setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * A zero or negative price leaves priceTv with whatever text it already had. For a price of
     * 30, the price label, 30 and the K币 unit are joined and passed with the same colour as the
     * balance.
     */
    public final void setPrice(int price) {
        if (price > 0) {
            TextView priceView = this.getBinding().priceTv;
            String label = "价格：";
            String unit = " K币";
            ViewExtensions.highlightDigits(priceView, label + price + unit, ContextCompat.getColor(this.getContext(), R.color.font_ff935f));
        }
    }

    /**
     * Shows the panel and starts the looping animator, which keeps running until cancelAnimation
     * stops it.
     */
    public final void showWithAnimation() {
        this.setVisibility(View.VISIBLE);
        // Layout requests made while the panel was gone were dropped; ConstraintLayout takes the
        // content into its layout only when the content asks for one, so ask again.
        this.getBinding().getRoot().requestLayout();
        this.getProgressAnimator().start();
        // The balance is rebuilt from the current gold value and the accountTip chosen by the last
        // bindData, or the constructor's default if bindData has not run.
        TextView goldView = this.getBinding().tvGold;
        String label = this.accountTip;
        String goldText = User.get().getGold() + " K币";
        ViewExtensions.highlightDigits(goldView, label + goldText, ContextCompat.getColor(this.getContext(), R.color.font_ff935f));
    }

    /**
     * Stops the animator where it is. The panel's visibility is not changed here.
     */
    public final void cancelAnimation() {
        this.getProgressAnimator().cancel();
    }

    public final ChargeStepModel getData1() {
        return this.data1;
    }

    /**
     * Like the other data setters, this changes only the field. No tile is updated until bindData,
     * which then overwrites the field from list.
     */
    public final void setData1(ChargeStepModel data) {
        this.data1 = data;
    }

    public final ChargeStepModel getData2() {
        return this.data2;
    }

    public final void setData2(ChargeStepModel data) {
        this.data2 = data;
    }

    public final ChargeStepModel getData3() {
        return this.data3;
    }

    public final void setData3(ChargeStepModel data) {
        this.data3 = data;
    }

    public final ChargeStepModel getData4() {
        return this.data4;
    }

    public final void setData4(ChargeStepModel data) {
        this.data4 = data;
    }

    public final ChargeStepModel getData5() {
        return this.data5;
    }

    public final void setData5(ChargeStepModel data) {
        this.data5 = data;
    }

    public final ChargeStepModel getData6() {
        return this.data6;
    }

    public final void setData6(ChargeStepModel data) {
        this.data6 = data;
    }

    /**
     * Callback type stored through setListener. It declares a confirm callback without arguments
     * and a select callback that takes one ChargeStepModel.
     */
    public interface PayActionListener {
        void onConfirm();

        void onSelect(ChargeStepModel data);
    }
}
