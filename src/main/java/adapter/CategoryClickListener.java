/*
 * Forwards a tap on a category button to the owning TheaterListAdapter's listener, passing the
 * category model fixed at construction. The listener is read at click time, and a null listener
 * makes the tap do nothing.
 */
package adapter;

import android.view.View;

import com.zaltadex.app.model.TheaterCategoryModel;

public final class CategoryClickListener implements View.OnClickListener {
    public final TheaterListAdapter adapter;
    public final TheaterCategoryModel model;

    public CategoryClickListener(TheaterListAdapter adapter, TheaterCategoryModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        TheaterListAdapter.TheaterActionListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onCategoryClick(model);
        }
    }
}
