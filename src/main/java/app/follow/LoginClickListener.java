package app.follow;

import android.view.View;

import com.zaltadex.app.json.User;

/**
 * Kind 0 opens login only while the user is not logged in; for a logged-in user the click
 * does nothing. Any other kind calls openConsume.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final MineFragment owner;
    public final int kind;

    public LoginClickListener(MineFragment owner, int type) {
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                MineFragment fragment = this.owner;
                if (!User.HOLDER.get().isLogin()) {
                    // Null once the fragment is detached, and then the click is ignored.
                    MineFragment.MineListener listener = fragment.listener;
                    if (listener != null) {
                        listener.openLogin();
                    }
                }
                return;
            }
            default: {
                MineFragment fragment = this.owner;
                MineFragment.MineListener listener = fragment.listener;
                if (listener != null) {
                    listener.openConsume();
                }
                return;
            }
        }
    }
}
