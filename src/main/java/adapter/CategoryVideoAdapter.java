/*
 * Shows a list of category videos, inflating one data-bound row per entry in videos and filling it
 * in onBindViewHolder. Each bind sets the model on the binding, then uses the model to decide
 * whether the first-label badge and the rank badge appear. It then attaches a click listener built
 * from the adapter, the item and the code 3. The list is changed from outside through the public
 * videos field, and the row count always follows its current size.
 */
package adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryVideoItemBaseBinding;
import app.playvideo.listener.ItemClickListener;
import com.zaltadex.app.R;
import com.zaltadex.app.model.CategoryVideoModel;
import com.zaltadex.app.model.LabelModel;

import java.util.ArrayList;
import java.util.List;

public final class CategoryVideoAdapter extends RecyclerView.Adapter {
    /**
     * Public callback slot that may stay null; nothing in this class calls it directly.
     */
    public CategoryVideoListener listener;
    public final Context context;
    public List<CategoryVideoModel> videos;

    public interface CategoryVideoListener {
        void onVideoClick(CategoryVideoModel item);
    }

    public CategoryVideoAdapter(Context mContext) {
        this.context = mContext;
        this.videos = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_category_list_video, parent, false);
        return new CategoryVideoViewHolder((CategoryVideoItemBaseBinding) viewDataBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryVideoViewHolder videoHolder = (CategoryVideoViewHolder) holder;
        CategoryVideoModel item = this.videos.get(position);
        // Starts false, so the label badge stays hidden unless a first label with both a non-empty
        // name and a non-empty color is found below.
        boolean hasLabel = false;
        videoHolder.binding.setCategoryVideo(item);

        List<LabelModel> label = item.getLabel();
        if (label != null && !item.getLabel().isEmpty()) {
            String name = item.getLabel().get(0).getName();
            String color = item.getLabel().get(0).getColor();
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(color)) {
                videoHolder.binding.nameView.setText(name);
                try {
                    // An unparseable color string throws IllegalArgumentException, which is caught
                    // here, so the label text is still shown and only the tint step is skipped.
                    int parseColor = Color.parseColor(color);
                    videoHolder.binding.nameView.setBackgroundTintList(
                            ColorStateList.valueOf(parseColor));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                hasLabel = true;
            }
        }
        // The rank badge appears only when the model asks for rank coloring. Its text is the
        // holder's adapter position + 1, so the first row shows 1.
        if (item.isIs_show_rank_color()) {
            videoHolder.binding.rankView.setVisibility(0);
            videoHolder.binding.rankView.setText(String.valueOf(videoHolder.getBindingAdapterPosition() + 1));
            // Resource color kept as the fallback when rank_color cannot be parsed, because the
            // assignment below replaces it only on success.
            int rankColor = ContextCompat.getColor(this.context, R.color.rank_default_color);
            try {
                rankColor = Color.parseColor(item.getRank_color());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            videoHolder.binding.rankView.setBackgroundTintList(
                    ColorStateList.valueOf(rankColor));
        } else {
            // 8 is View.GONE and 0 above is View.VISIBLE, so a row recycled from a ranked item
            // loses its badge.
            videoHolder.binding.rankView.setVisibility(8);
        }

        if (hasLabel) {
            videoHolder.binding.nameView.setVisibility(0);
        } else {
            videoHolder.binding.nameView.setVisibility(8);
        }

        videoHolder.binding.container.setOnClickListener(new ItemClickListener(this, item, 3));
        // Applies the model set on the binding right away instead of at the next frame, so the row
        // shows the new item before it is drawn.
        videoHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    public final class CategoryVideoViewHolder extends RecyclerView.ViewHolder {
        public final CategoryVideoItemBaseBinding binding;

        public CategoryVideoViewHolder(CategoryVideoItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
