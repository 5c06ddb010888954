package app.player;

import androidx.lifecycle.Observer;

import adapter.TheaterListAdapter;

import app.dialog.PayDialog;
import app.follow.MineFragment;
import app.follow.TheaterListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer shared by two owners; type picks the branch and the class target must have:
 * 12 MineFragment charge steps, any other type TheaterListFragment banners.
 */
public final class DataObserver implements Observer {
    public final int type;
    public final Object target;

    public DataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 12: {
                // The dialog keeps the new list; a dialog already built rebinds its pay view.
                MineFragment fragment = (MineFragment) target;
                PayDialog dialog = fragment.chargeStepDialog;
                if (dialog.initialized) {
                    // A copy: the built pay view clears and refills the list it holds.
                    dialog.chargeSteps = new ArrayList<>((List) value);
                    dialog.bindPayView();
                } else {
                    // The config's own list, read at the first show: the charge-step preload may
                    // still be filling it when the Mine tab opens.
                    dialog.chargeSteps = (List) value;
                }
                return;
            }
            default: {
                TheaterListFragment fragment = (TheaterListFragment) target;
                TheaterListAdapter adapter = fragment.getAdapter();
                adapter.banners = (List) value;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
