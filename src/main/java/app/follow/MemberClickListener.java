/*
 * Routes a click on a MineFragment view to one of two callbacks on the fragment's MineListener,
 * chosen by a kind fixed at construction. The listener is read from the fragment at click time
 * rather than captured in the constructor.
 */
package app.follow;

import android.view.View;

/**
 * Kind 0 calls openRecord, and any other kind calls openContact. The listener is null after
 * detach, and then clicks do nothing.
 */
public final class MemberClickListener implements View.OnClickListener {
    public final MineFragment owner;
    public final int kind;

    public MemberClickListener(MineFragment owner, int type) {
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                MineFragment fragment = this.owner;
                // Because it is read on every click, the null check reflects the fragment's
                // current listener value.
                MineFragment.MineListener listener = fragment.listener;
                if (listener != null) {
                    listener.openRecord();
                }
                return;
            }
            default: {
                MineFragment fragment = this.owner;
                MineFragment.MineListener listener = fragment.listener;
                if (listener != null) {
                    listener.openContact();
                }
                return;
            }
        }
    }
}
