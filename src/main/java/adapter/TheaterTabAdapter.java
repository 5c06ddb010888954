package adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.zaltadex.app.R;
import com.zaltadex.app.model.TheaterBlockModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab titles come from blocks in list order. A click reports the tab's index to listener.
 */
public final class TheaterTabAdapter extends p8.a_2 {
    public TabSelectListener listener;
    public List<? extends TheaterBlockModel> blocks = new ArrayList<>();

    public interface TabSelectListener {
        void onTabSelected(int index);
    }

    @Override
    public final int a() {
        return blocks.size();
    }

    @Override
    public final p8.c_2 b(Context context) {
        q8.a_2 indicator = new q8.a_2(context);
        indicator.setMode(1);
        indicator.setColors(Color.parseColor("#FC965D"));
        return indicator;
    }

    @Override
    public final p8.d_2 c(Context context, int index) {
        s8.a_2 titleView = new s8.a_2(context);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_text));
        // Selected titles are opaque black (-16777216 is 0xFF000000), and all titles are bold
        // (style 1).
        titleView.setSelectedColor(-16777216);
        titleView.setText(blocks.get(index).getName());
        titleView.setTypeface(titleView.getTypeface(), 1);
        titleView.setOnClickListener(new TabClickListener(this, index));
        return titleView;
    }
}
