/*
 * Abstract binding for a list item holding the root ConstraintLayout, the cover and lock
 * ImageViews and the lock-mask and drama-number TextViews; subclasses supply setViewModel(), and
 * setVariable() forwards to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DramaItemBinding extends ViewDataBinding {

  public final ImageView cover;

  public final ImageView lockIcon;

  public final TextView lockMask;

  public final TextView dramaNum;

  public final ConstraintLayout rootLayout;

  /**
   * Parameter order differs from field order: rootLayout comes first, so a subclass passing views
   * by position must follow this list.
   */
  public DramaItemBinding(View root,
      ConstraintLayout rootLayout, ImageView cover, ImageView lockIcon, TextView lockMask,
      TextView dramaNum) {
    super(null, root, 0);
    this.rootLayout = rootLayout;
    this.cover = cover;
    this.lockIcon = lockIcon;
    this.lockMask = lockMask;
    this.dramaNum = dramaNum;
  }

  /**
   * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
   */
  public abstract boolean setViewModel(Object variable);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
  }
}
