/*
 * Abstract binding for a dialog layout with three TextViews. Its generic setVariable() forwards a
 * value to setViewModel() only for the BR.viewModel id and returns false for any other id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementDialogBinding extends ViewDataBinding {

  public final TextView tvAgreement;

  public final TextView tvNegative;

  public final TextView tvPositive;

  public AgreementDialogBinding(View root,
      TextView tvAgreement, TextView tvNegative, TextView tvPositive) {
    // No binding component and zero observed local fields, so nothing in this layout is watched
    // for changes.
    super(null, root, 0);
    this.tvAgreement = tvAgreement;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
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
