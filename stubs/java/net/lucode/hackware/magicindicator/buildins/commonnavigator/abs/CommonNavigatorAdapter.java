// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls;
// not the library's code. The library is not served to this build.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Supplies a CommonNavigator with its tabs: how many, a view for each, and an optional indicator
 * (null for none). notifyDataSetChanged() makes the navigator build its row again.
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observers = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        observers.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }
}
