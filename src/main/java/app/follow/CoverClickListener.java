/*
 * Shared click listeners chosen by kind; each onClick only reads one static field and returns, so
 * attaching one replaces a view's previous handler without any visible action.
 */
package app.follow;

import android.view.View;

import com.zaltadex.app.view.CoverStateView;
import com.zaltadex.app.view.PayView;

public final class CoverClickListener implements View.OnClickListener {
/**
 * EMPTY_CLICK is set on an empty second history slot by HistoryRefreshListener.
 */
public static final CoverClickListener EMPTY_CLICK = new CoverClickListener(0);
public static final CoverClickListener COVER_CLICK = new CoverClickListener(1);
public static final CoverClickListener PAY_CLICK = new CoverClickListener(2);
public static final CoverClickListener DEFAULT_CLICK = new CoverClickListener(3);
// The cover view's click blocker: the cover kind, which only reads CoverStateView.DEFAULT_STATE.
public static final CoverClickListener INSTANCE = COVER_CLICK;
public final int kind;

public CoverClickListener(int type) {
    kind = type;
}

@Override
public final void onClick(View view) {
    // Kind 2, kind 3 and any unknown value all read PayView.DEFAULT_MODE; kind 0 reads
    // FollowFragment.COMPANION.
    switch (this.kind) {
        case 0: {
            FollowFragment.Companion companion = FollowFragment.COMPANION;
            return;
        }
        case 1: {
            int state = CoverStateView.DEFAULT_STATE;
            return;
        }
        case 2: {
            int type = PayView.DEFAULT_MODE;
            return;
        }
        default: {
            int type = PayView.DEFAULT_MODE;
            return;
        }
    }
}
}
