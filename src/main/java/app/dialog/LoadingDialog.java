/*
 * Shows a blocking loading indicator that neither back nor an outside tap can close, so the caller
 * must dismiss it; an optional message appears when set before the first show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltadex.app.R;

public final class LoadingDialog extends Dialog {

    public String message = null;
    public TextView tvLoading;

    public LoadingDialog(Context context) {
        super(context, R.style.IOSDialogStyle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ios_dialog_loading);
        tvLoading = (TextView) findViewById(R.id.txt_loading);
        // message is read only here, once, so setting it later does not change the label; null or
        // empty hides it.
        if (!TextUtils.isEmpty(message)) {
            if (tvLoading.getVisibility() != View.VISIBLE) {
                tvLoading.setVisibility(View.VISIBLE);
            }
            tvLoading.setText(message);
        }else {
            tvLoading.setVisibility(View.GONE);
        }
    }
}
