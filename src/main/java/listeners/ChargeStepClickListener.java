package listeners;

import android.view.View;

import com.zaltadex.app.model.ChargeStepModel;
import com.zaltadex.app.view.PayView;

/**
 * PayView clicks, chosen by type: 0 is the pay button (listener.onConfirm), any other type the
 * first charge slot (listener.onSelect(data1)). Nothing happens while no listener is set.
 */
public final class ChargeStepClickListener implements View.OnClickListener {
    public final int type;
    public final PayView payView;

    public ChargeStepClickListener(PayView payView, int type) {
        this.type = type;
        this.payView = payView;
    }

    @Override
    public final void onClick(View view) {
        PayView.PayActionListener listener = payView.listener;
        if (listener == null) {
            return;
        }
        switch (type) {
            case 0:
                listener.onConfirm();
                break;
            default:
                ChargeStepModel data = payView.data1;
                if (data != null) {
                    listener.onSelect(data);
                }
                break;
        }
    }
}
