/*
 * Holds typed references to the views of a six-step charge panel, so code can reach each view
 * through a field instead of looking it up. A concrete subclass maps the layout's views and passes
 * them to the constructor. The constructor hands the root to ViewDataBinding and stores every view
 * in a final field. Variables reach the subclass only through setVariable, which forwards the
 * viewModel id to the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of pay_view, the charge panel PayView inflates into itself; ChargeGuideBinding builds it.
 * For each of the six charge steps n: item{n} is cl_step{n}, item{n}Text1 its price (tv_price{n}),
 * item{n}Text2 its gold detail (tv_gold_detail{n}), item{n}Text3 its tip (tv_tip{n}), item{n}Tag
 * the label in its corner (tv_more_tip{n}) and item{n}Highlight the pointing finger (iv_finger{n}).
 * payButton is close_charge_iv, headerLayout the VIP header top_ll with title_tv, video_num_tv and
 * price_tv (priceTv), and tvGold the balance line.
 */
public abstract class ChargeGuideBaseBinding extends ViewDataBinding {
    /**
     * A typed ConstraintLayout reference, kept alongside the untyped root View that the superclass
     * holds.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The six step containers, like every field here, are final and assigned once in the
     * constructor. A null argument is stored as given, since nothing checks it.
     */
    public final ConstraintLayout item1;
    public final ConstraintLayout item2;
    public final ConstraintLayout item3;
    public final ConstraintLayout item4;
    public final ConstraintLayout item5;
    public final ConstraintLayout item6;
    public final ImageView payButton;
    /**
     * The highlight views are plain ImageViews. Showing one step as chosen is left to whoever
     * reads these fields.
     */
    public final ImageView item1Highlight;
    public final ImageView item2Highlight;
    public final ImageView item3Highlight;
    public final ImageView item4Highlight;
    public final ImageView item5Highlight;
    public final ImageView item6Highlight;
    public final TextView priceTv;
    public final TextView titleTv;
    public final LinearLayout headerLayout;
    public final TextView tvGold;
    /**
     * Each per-step group (Text2, Tag, Text1, Text3) is declared in step order 1 to 6, and the
     * constructor parameters follow the same order.
     */
    public final TextView item1Text2;
    public final TextView item2Text2;
    public final TextView item3Text2;
    public final TextView item4Text2;
    public final TextView item5Text2;
    public final TextView item6Text2;
    public final TextView item1Tag;
    public final TextView item2Tag;
    public final TextView item3Tag;
    public final TextView item4Tag;
    public final TextView item5Tag;
    public final TextView item6Tag;
    public final TextView item1Text1;
    public final TextView item2Text1;
    public final TextView item3Text1;
    public final TextView item4Text1;
    public final TextView item5Text1;
    public final TextView item6Text1;
    public final TextView item1Text3;
    public final TextView item2Text3;
    public final TextView item3Text3;
    public final TextView item4Text3;
    public final TextView item5Text3;
    public final TextView item6Text3;
    /**
     * videoNumTv comes last in the parameter list, after all four per-step text groups, so a
     * subclass must pass it in that final slot.
     */
    public final TextView videoNumTv;

    /**
     * Takes the root plus 43 views, matched by position only. Most of them share the TextView
     * type, so a swapped argument still compiles and lands in the wrong field.
     */
    public ChargeGuideBaseBinding(View root
        , ConstraintLayout rootLayout
        , ConstraintLayout item1
        , ConstraintLayout item2
        , ConstraintLayout item3
        , ConstraintLayout item4
        , ConstraintLayout item5
        , ConstraintLayout item6
        , ImageView payButton
        , ImageView item1Highlight
        , ImageView item2Highlight
        , ImageView item3Highlight
        , ImageView item4Highlight
        , ImageView item5Highlight
        , ImageView item6Highlight
        , TextView priceTv
        , TextView titleTv
        , LinearLayout headerLayout
        , TextView tvGold
        , TextView item1Text2
        , TextView item2Text2
        , TextView item3Text2
        , TextView item4Text2
        , TextView item5Text2
        , TextView item6Text2
        , TextView item1Tag
        , TextView item2Tag
        , TextView item3Tag
        , TextView item4Tag
        , TextView item5Tag
        , TextView item6Tag
        , TextView item1Text1
        , TextView item2Text1
        , TextView item3Text1
        , TextView item4Text1
        , TextView item5Text1
        , TextView item6Text1
        , TextView item1Text3
        , TextView item2Text3
        , TextView item3Text3
        , TextView item4Text3
        , TextView item5Text3
        , TextView item6Text3
        , TextView videoNumTv
    ) {
        // Passes no DataBindingComponent and declares zero observed local fields, so this class
        // registers no LiveData or Observable for change callbacks.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.payButton = payButton;
        this.item1Highlight = item1Highlight;
        this.item2Highlight = item2Highlight;
        this.item3Highlight = item3Highlight;
        this.item4Highlight = item4Highlight;
        this.item5Highlight = item5Highlight;
        this.item6Highlight = item6Highlight;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
        this.headerLayout = headerLayout;
        this.tvGold = tvGold;
        this.item1Text2 = item1Text2;
        this.item2Text2 = item2Text2;
        this.item3Text2 = item3Text2;
        this.item4Text2 = item4Text2;
        this.item5Text2 = item5Text2;
        this.item6Text2 = item6Text2;
        this.item1Tag = item1Tag;
        this.item2Tag = item2Tag;
        this.item3Tag = item3Tag;
        this.item4Tag = item4Tag;
        this.item5Tag = item5Tag;
        this.item6Tag = item6Tag;
        this.item1Text1 = item1Text1;
        this.item2Text1 = item2Text1;
        this.item3Text1 = item3Text1;
        this.item4Text1 = item4Text1;
        this.item5Text1 = item5Text1;
        this.item6Text1 = item6Text1;
        this.item1Text3 = item1Text3;
        this.item2Text3 = item2Text3;
        this.item3Text3 = item3Text3;
        this.item4Text3 = item4Text3;
        this.item5Text3 = item5Text3;
        this.item6Text3 = item6Text3;
        this.videoNumTv = videoNumTv;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    /**
     * Returns true only when the id is BR.viewModel and the subclass accepts the value. A false
     * result tells the caller that this binding does not handle that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Because && short-circuits, setViewModel is never called for any other id.
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
