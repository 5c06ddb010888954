/*
 * Supplies the tab titles for DramaListDialog's page strip, and reads the dialog's live pages list
 * for both the count and the labels. Each tab gets a click handler bound to its own index. No
 * indicator is drawn, so only the title color marks the selected tab.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;

import com.zaltadex.app.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import util.ScreenUtils;
import androidx.core.content.ContextCompat;

public final class EpisodePageAdapter extends CommonNavigatorAdapter {
    public final DramaListDialog dialog;

    public EpisodePageAdapter(DramaListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(((DramaListDialog.EpisodePage) this.dialog.pages.get(index)).pageName);
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_accent));
        titleView.setNormalColor(Color.parseColor("#8E8E93"));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so titles are 14sp.
        titleView.setTextSize(2, 14.0F);
        // Adds 10dp above and below and keeps the existing side padding.
        titleView.setPadding(titleView.getPaddingLeft(), ScreenUtils.dpToPx(10.0F), titleView.getPaddingRight(), ScreenUtils.dpToPx(10.0F));
        titleView.setOnClickListener(new PageTabClickListener(this.dialog, index));
        return titleView;
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public final int getCount() {
        return this.dialog.pages.size();
    }
}
