/*
 * Shared click listeners selected by kind that perform no visible action: kind 0 reads
 * FollowFragment.COMPANION, and every other kind reads PayView.DEFAULT_MODE.
 */
package app.follow;

import android.view.View;

import com.zaltadex.app.view.PayView;

public final class PayClickListener implements View.OnClickListener {
/**
 * EMPTY_CLICK is set on an empty first history slot by HistoryRefreshListener.
 */
public static final PayClickListener EMPTY_CLICK = new PayClickListener(0);
public static final PayClickListener PAY_CLICK = new PayClickListener(1);
// Set on an empty fifth pay slot (PayView item5).
public static final PayClickListener NO_OP_CLICK = new PayClickListener(2);
public final int kind;

public PayClickListener(int type) {
    kind = type;
}

@Override
public final void onClick(View view) {
    switch (this.kind) {
        case 0: {
            FollowFragment.Companion companion = FollowFragment.COMPANION;
            return;
        }
        default: {
            int type = PayView.DEFAULT_MODE;
            return;
        }
    }
}
}
