/*
 * Two-button tips dialog under the warning_dialog style, with its views looked up by findViewById
 * on dialog_bttips. Either button dismisses the dialog, and no result is reported to a caller.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltadex.app.R;
import com.zaltadex.app.view.MsgView;

import java.util.Objects;

public final class TipsDialog extends Dialog {

    public TextView titleView;
    public MsgView leftButton;
    public MsgView rightButton;

    public TipsDialog(Context context) {
        super(context, R.style.warning_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_bttips);
        this.titleView = (TextView)this.findViewById(R.id.tv_title);
        this.leftButton = (MsgView)this.findViewById(R.id.left_button);
        this.rightButton = (MsgView)this.findViewById(R.id.right_button);
        // TextUtils.isEmpty(null) is true, so this branch never runs and the title keeps whatever
        // text the layout defines.
        if (!TextUtils.isEmpty((CharSequence)null)) {
            this.titleView.setText((CharSequence)null);
        }

        if (!TextUtils.isEmpty((CharSequence)null)) {
            this.leftButton.setText((CharSequence)null);
        } else {
            // The null text always counts as empty, so the left button is always set to 8,
            // View.GONE. Only the right button stays visible.
            this.leftButton.setVisibility(8);
        }

        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Both buttons behave the same way: they only dismiss the dialog.
                TipsDialog.this.dismiss();
                Objects.requireNonNull(TipsDialog.this);
            }
        });

        this.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                TipsDialog.this.dismiss();
                Objects.requireNonNull(TipsDialog.this);
            }
        });

    }

    @Override
    public final void show() {
        super.show();
    }

}
