package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelView;


    public IconLabelBaseBinding(android.view.View _root
        ,android.widget.ImageView iconImage
        ,android.widget.TextView labelView) {
        // The count 0 reserves no local field ids, so nothing is observed by id.
        super(null, _root, 0);
        this.iconImage = iconImage;
        this.labelView = labelView;
    }

}
