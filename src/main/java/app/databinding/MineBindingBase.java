/*
 * Base for a layout binding that exposes thirteen final view references, which the subclass
 * constructor passes in. setVariable() routes to setViewModel() only for BR.viewModel. The fields
 * are assigned once here and never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MineBindingBase extends ViewDataBinding {
    public final ConstraintLayout clCharge;
    public final ConstraintLayout clConsume;
    public final ConstraintLayout clContact;
    public final ConstraintLayout clFollow;
    public final ConstraintLayout clLike;
    public final ConstraintLayout clRecord;
    public final ConstraintLayout clSetting;
    public final ConstraintLayout clUser;
    public final ImageView imgHead;
    public final TextView tvGoCharge;
    public final TextView tvGold;
    public final TextView tvId;
    public final TextView tvName;

    public MineBindingBase(View view, ConstraintLayout clCharge, ConstraintLayout clConsume, ConstraintLayout clContact, ConstraintLayout clFollow, ConstraintLayout clLike, ConstraintLayout clRecord, ConstraintLayout clSetting, ConstraintLayout clUser, ImageView imgHead, TextView tvGoCharge, TextView tvGold, TextView tvId, TextView tvName) {
        // Passes no DataBindingComponent and zero observable local fields to ViewDataBinding.
        super(null, view, 0);
        this.clCharge = clCharge;
        this.clConsume = clConsume;
        this.clContact = clContact;
        this.clFollow = clFollow;
        this.clLike = clLike;
        this.clRecord = clRecord;
        this.clSetting = clSetting;
        this.clUser = clUser;
        this.imgHead = imgHead;
        this.tvGoCharge = tvGoCharge;
        this.tvGold = tvGold;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The check short-circuits: for any other id, setViewModel() is never called and false is
        // returned, which tells the caller that the variable does not belong to this layout.
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
