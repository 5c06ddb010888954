package listeners;

import android.view.View;

import com.zaltadex.app.model.ChargeStepModel;
import com.zaltadex.app.view.PayView;

/**
 * PayView slot clicks, chosen by type: 0 selects the sixth charge step, any other type the third.
 * Nothing happens while no listener is set or the slot is empty.
 */
public final class ChargeStepSelectListener implements View.OnClickListener {
    public final int type;
    public final PayView payView;

    public ChargeStepSelectListener(PayView payView, int type) {
        this.type = type;
        this.payView = payView;
    }

    @Override
    public final void onClick(View view) {
        PayView.PayActionListener listener = payView.listener;
        ChargeStepModel data = type == 0 ? payView.data6 : payView.data3;
        if (listener != null && data != null) {
            listener.onSelect(data);
        }
    }
}
