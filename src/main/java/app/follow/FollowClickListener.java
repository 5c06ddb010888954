/*
 * Click listener for FollowFragment views: type 0 toggles the sign arrow, and any other type calls
 * the host's openRecord.
 */
package app.follow;

import android.view.View;

public final class FollowClickListener implements View.OnClickListener {
public final FollowFragment owner;
public final int type;

public FollowClickListener(FollowFragment owner, int type) {
    this.type = type;
    this.owner = owner;
}

@Override
public final void onClick(View view) {
    switch (this.type) {
        case 0: {
            FollowFragment fragment = this.owner;
            // Toggling before updateArrowState lets it read the new selection and show or hide the
            // sign panel to match.
            fragment.getBinding().signArrows.setSelected(!fragment.getBinding().signArrows.isSelected());
            fragment.updateArrowState();
            return;
        }
        default: {
            FollowFragment fragment = this.owner;
            FollowFragment.FollowListener listener = fragment.listener;
            if (listener != null) {
                listener.openRecord();
            }
            return;
        }
    }
}
}
