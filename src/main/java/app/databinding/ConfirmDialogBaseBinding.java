package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the message view and two buttons; it reserves no local field ids, so nothing is observed.
 */
public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    public final android.widget.TextView messageView;
    public final android.widget.TextView negativeButton;
    public final android.widget.TextView positiveButton;


    public ConfirmDialogBaseBinding(android.view.View _root
        ,android.widget.TextView messageView
        ,android.widget.TextView negativeButton
        ,android.widget.TextView positiveButton) {
        super(null, _root, 0);
        this.messageView = messageView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

}
