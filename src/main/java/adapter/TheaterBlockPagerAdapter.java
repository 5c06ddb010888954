/*
 * Supplies one TheaterListFragment per entry in blocks to a ViewPager2, handing each fragment its
 * block id, name and page position as arguments.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.follow.TheaterListFragment;
import com.zaltadex.app.model.TheaterBlockModel;

import java.util.ArrayList;

public final class TheaterBlockPagerAdapter extends FragmentStateAdapter {
    public final androidx.collection.ArrayMap<Integer, TheaterListFragment> fragmentCache = new androidx.collection.ArrayMap<>();
    /**
     * Raw list read by position; every element must be a TheaterBlockModel, since createFragment
     * casts it.
     */
    public ArrayList blocks = new ArrayList<>();

    @Override
    public final Fragment createFragment(int position) {
        TheaterBlockModel data = (TheaterBlockModel) this.blocks.get(position);
        Fragment fragment = this.fragmentCache.getOrDefault(this.blocks.get(position), null);
        // A new fragment is built only when the cache lookup returns nothing; a cached fragment is
        // returned as it is, without fresh arguments.
        if (fragment == null) {
            long id = data.getId();
            String name = data.getName();
            fragment = new TheaterListFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("id", id);
            bundle.putString("name", name);
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public TheaterBlockPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return this.blocks.size();
    }
}
