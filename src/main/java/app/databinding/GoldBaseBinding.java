package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with label, icon and value views. SignGoldDialogBinding fills them with go_follow, iv_close
 * and tv_gold.
 */
public abstract class GoldBaseBinding extends ViewDataBinding {

    public final TextView labelView;
    public final ImageView iconView;
    public final TextView valueView;
    public GoldBaseBinding(View root, TextView labelView, ImageView iconView, TextView valueView) {
        super(null, root, 0);
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

}
