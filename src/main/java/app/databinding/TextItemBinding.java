package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four labels. The 0 passed to super means no observable fields are tracked.
 */
public abstract class TextItemBinding extends ViewDataBinding {
   public final TextView labelFirst;
   public final TextView labelFourth;
   public final TextView labelSecond;
   public final TextView labelThird;

   public TextItemBinding(View root, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth) {
      super(null, root, 0);
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.labelThird = labelThird;
      this.labelFourth = labelFourth;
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
