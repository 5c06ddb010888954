/*
 * Supplies tab titles and the underline indicator for a CommonNavigator, one tab per entry in
 * blocks. Each title shows its block's name, moves between a gray resource color and a fixed
 * selected color, and reports taps with its index through TabClickListener to the listener field.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.zaltadex.app.R;
import com.zaltadex.app.model.TheaterBlockModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public final class TheaterTabAdapter extends CommonNavigatorAdapter {
    public TabSelectListener listener;
    /**
     * getCount and getTitleView both read this list, so any index asked for must stay below its
     * size when titles are built.
     */
    public List<? extends TheaterBlockModel> blocks = new ArrayList<>();

    public interface TabSelectListener {
        void onTabSelected(int index);
    }

    @Override
    public final int getCount() {
        return blocks.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(Color.parseColor("#FC965D"));
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_text));
        titleView.setSelectedColor(-16777216);
        titleView.setText(blocks.get(index).getName());
        // Keeps the title's current typeface and changes only its style.
        titleView.setTypeface(titleView.getTypeface(), 1);
        titleView.setOnClickListener(new TabClickListener(this, index));
        return titleView;
    }
}
