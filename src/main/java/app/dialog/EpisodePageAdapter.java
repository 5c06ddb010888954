package app.dialog;

import android.content.Context;
import android.graphics.Color;

import com.zaltadex.app.R;

import p8.a_2;
import p8.c_2;
import p8.d_2;
import s8.b_2;
import util.ScreenUtils;
import z.ContextCompat;

/**
 * Builds one tab per page. The tab count and titles both read dialog.pages, so they stay in step.
 */
public final class EpisodePageAdapter extends a_2 {
    public final DramaListDialog dialog;

    public EpisodePageAdapter(DramaListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final d_2 c(Context context, int index) {
        b_2 titleView = new b_2(context);
        titleView.setText(((DramaListDialog.EpisodePage) this.dialog.pages.get(index)).pageName);
        titleView.setSelectedColor(ContextCompat.b(context, R.color.color_accent));
        titleView.setNormalColor(Color.parseColor("#8E8E93"));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 14 follows the user's font scale.
        titleView.setTextSize(2, 14.0F);
        // Adds 10 dp above and below while keeping the existing side padding.
        titleView.setPadding(titleView.getPaddingLeft(), ScreenUtils.dpToPx(10.0F), titleView.getPaddingRight(), ScreenUtils.dpToPx(10.0F));
        titleView.setOnClickListener(new PageTabClickListener(this.dialog, index));
        return titleView;
    }

    @Override
    public final c_2 b(Context context) {
        return null;
    }

    @Override
    public final int a() {
        return this.dialog.pages.size();
    }
}
