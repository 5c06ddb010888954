package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base of dialog_drama_list, built by TheaterHeaderBinding: close_iv, the page indicator mi, the
 * episode grid, tv_theater_name, tv_updated_episode and the divider v_line under the indicator.
 */
public abstract class DramaListBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final MagicIndicator indicator;
    public final RecyclerView rvEpisodes;
    public final TextView tvName;
    public final TextView tvUpdate;
    public final View indicatorDivider;

    public DramaListBinding(View root
        , ImageView ivClose
        , MagicIndicator indicator
        , RecyclerView rvEpisodes
        , TextView tvName
        , TextView tvUpdate
        , View indicatorDivider
    ) {
        super(null, root, 0);
        this.ivClose = ivClose;
        this.indicator = indicator;
        this.rvEpisodes = rvEpisodes;
        this.tvName = tvName;
        this.tvUpdate = tvUpdate;
        this.indicatorDivider = indicatorDivider;
    }

    /**
     * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
     */
    public abstract boolean setViewModel(Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
    }
}
