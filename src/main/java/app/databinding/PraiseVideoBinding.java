package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.PraiseVideoModel;

public abstract class PraiseVideoBinding extends ViewDataBinding {

  public final ImageView cover;

  public final ConstraintLayout rootLayout;

  /**
   * Starts null and the constructor never sets it. PraiseVideoBindingImpl reads it on each executeBindings()
   * pass and uses null values when it is unset.
   */
  public PraiseVideoModel mVideo;

  /**
   * Takes the root layout before the cover, so subclasses must pass the two views in that order.
   */
  public PraiseVideoBinding(View root, ConstraintLayout rootLayout, ImageView cover) {
    super(null, root, 0);
    this.rootLayout = rootLayout;
    this.cover = cover;
  }

  public abstract void setVideo(PraiseVideoModel video);

  /**
   * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
   */
  public abstract boolean setViewModel(Object variable);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
  }
}
