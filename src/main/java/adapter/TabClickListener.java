/*
 * Reports a tab title tap, with the tab index captured at creation, to the owning
 * TheaterTabAdapter's listener; a null listener at click time makes the tap do nothing.
 */
package adapter;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final TheaterTabAdapter owner;
    public final int index;

    public TabClickListener(TheaterTabAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        TheaterTabAdapter.TabSelectListener listener = owner.listener;
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }
}
