/*
 * Holds the four text views of its layout as public fields and routes the generic setVariable call
 * to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
   public final TextView tvUpdate;
   public final TextView tvVersion;
   public final TextView tvUpdateContent;
   public final TextView tvCancel;

   public TextItemBinding(View root, TextView tvUpdate, TextView tvUpdateContent, TextView tvCancel, TextView tvVersion) {
      // 0 tells the base class that no observable fields are tracked.
      super(null, root, 0);
      this.tvUpdate = tvUpdate;
      this.tvUpdateContent = tvUpdateContent;
      this.tvCancel = tvCancel;
      this.tvVersion = tvVersion;
   }

   /**
    * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
    */
   public abstract boolean setViewModel(Object variable);

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Any other id returns false without calling setViewModel, thanks to the short-circuit.
      return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
   }
}
