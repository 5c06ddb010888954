/*
 * Shared click listener that does nothing, used to clear a history slot's earlier handler.
 */
package app.follow;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
public static final NoOpClickListener INSTANCE = new NoOpClickListener();

@Override
public final void onClick(View view) {
}
}
