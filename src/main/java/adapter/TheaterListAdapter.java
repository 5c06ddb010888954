/*
 * Builds a mixed list of up to two header rows followed by the videos: a banner carousel row when
 * banners is non-empty, a category row when categories is non-empty, then one row per video.
 * getItemCount, getItemViewType and onBindViewHolder each work out the row layout from whether the
 * two header lists are empty, so they must stay in step whenever those lists change. The nested
 * holders bind each row, and taps on banners, categories and videos go through listener objects
 * that are given this adapter.
 */
package adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerBinding;
import app.databinding.GridButtonsBindingBase;
import app.databinding.TheaterListItemBindingBase;
import app.player.TheaterObserver;
import app.playvideo.listener.ItemClickListener;
import app.playvideo.listener.ViewClickListener;
import com.bumptech.glide.Glide;
import com.zaltadex.app.R;
import com.zaltadex.app.model.LabelModel;
import com.zaltadex.app.model.TheaterBannerModel;
import com.zaltadex.app.model.TheaterCategoryModel;
import com.zaltadex.app.model.TheaterListVideoModel;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public final class TheaterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at click time by the click listeners, so it may be set after rows are bound; with null,
     * the listeners shown here ignore taps.
     */
    public TheaterActionListener listener;
    public final Context context;
    /**
     * Passed to the banner view so the carousel follows this owner's lifecycle.
     */
    public final LifecycleOwner lifecycleOwner;
    public List<TheaterBannerModel> banners;
    public List<TheaterCategoryModel> categories;
    public List<TheaterListVideoModel> videos;

    public interface TheaterActionListener {
        void onVideoClick(TheaterListVideoModel item);

        void onBannerClick(TheaterBannerModel item);

        void onCategoryClick(TheaterCategoryModel item);
    }

    public TheaterListAdapter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.banners = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.videos = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // One row per video, plus one for banners and one for categories when each list is
        // non-empty; for example, 3 banners, 5 categories and 10 videos give 12 rows.
        int size = this.videos.size();
        if (!this.banners.isEmpty()) {
            size++;
        }
        return !this.categories.isEmpty() ? size + 1 : size;
    }

    // 0 = banner row, 1 = category row, 2 = video item
    @Override
    public final int getItemViewType(int position) {
        int viewType = 1;
        // Without banners, only position 0 can be the category row, and only when categories
        // exist; for example, with no banners and some categories, position 0 gives 1 and position
        // 3 gives 2.
        if (this.banners.isEmpty()) {
            return this.categories.isEmpty() || position != 0 ? 2 : viewType;
        }
        // With banners, position 0 is always the banner row, and position 1 is the category row
        // only when categories exist; otherwise position 1 is a video.
        if (position == 0) {
            viewType = 0;
        } else if (this.categories.isEmpty() || position != 1) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_theater_list_banner, parent, false);
            return new BannerViewHolder((BannerBinding) viewDataBinding);
        } else if (viewType != 1) {
            ViewDataBinding videoBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_theater_list_video, parent, false);
            return new VideoViewHolder((TheaterListItemBindingBase) videoBinding);
        } else {
            ViewDataBinding categoryBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_theater_list_category, parent, false);
            return new CategoryViewHolder((GridButtonsBindingBase) categoryBinding);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The video index is the position minus the number of header rows shown: with both headers
        // position 2 binds videos[0], with one header position 1 does, and with none position 0
        // does. The holder casts rely on getItemViewType having given this position the matching
        // type.
        if (!this.banners.isEmpty()) {
            if (!this.categories.isEmpty()) {
                if (position != 0) {
                    if (position == 1) {
                        ((TheaterListAdapter.CategoryViewHolder) holder).bindCategories(this.categories);
                    } else {
                        ((TheaterListAdapter.VideoViewHolder) holder).bind(this.videos.get(position - 2));
                    }
                } else {
                    ((TheaterListAdapter.BannerViewHolder) holder).bindBanners(this.banners);
                }
            } else if (position == 0) {
                ((TheaterListAdapter.BannerViewHolder) holder).bindBanners(this.banners);
            } else {
                ((TheaterListAdapter.VideoViewHolder) holder).bind(this.videos.get(position - 1));
            }
        } else if (!this.categories.isEmpty()) {
            if (position != 0) {
                ((TheaterListAdapter.VideoViewHolder) holder).bind(this.videos.get(position - 1));
            } else {
                ((TheaterListAdapter.CategoryViewHolder) holder).bindCategories(this.categories);
            }
        } else {
            ((TheaterListAdapter.VideoViewHolder) holder).bind(this.videos.get(position));
        }
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final BannerBinding binding;

        public BannerViewHolder(BannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindBanners(List<TheaterBannerModel> banners) {
            // A new image adapter is created on every bind, so a recycled banner row shows the
            // banner list passed in now.
            TheaterBannerImageAdapter adapter = new TheaterBannerImageAdapter(banners);
            this.binding.bannerView.setAdapter(adapter).addBannerLifecycleObserver(TheaterListAdapter.this.lifecycleOwner).setIndicator(new CircleIndicator(TheaterListAdapter.this.context));
            // Banner taps go through a TheaterObserver built from this adapter and the code 11.
            this.binding.bannerView.setOnBannerListener(new TheaterObserver(TheaterListAdapter.this, 11));
        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final GridButtonsBindingBase binding;

        public CategoryViewHolder(GridButtonsBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills up to four fixed slots from the first four categories, so entries past index 3 are
         * not shown; with two categories, for example, slots 1 and 2 are filled and slots 3 and 4
         * are hidden.
         */
        public final void bindCategories(List<TheaterCategoryModel> items) {
            TheaterCategoryModel item1;
            TheaterCategoryModel item2;
            TheaterCategoryModel item3;
            TheaterCategoryModel item4;
            if (items.size() > 0) {
                item1 = items.get(0);
            } else {
                item1 = null;
            }
            if (items.size() > 1) {
                item2 = items.get(1);
            } else {
                item2 = null;
            }
            if (items.size() > 2) {
                item3 = items.get(2);
            } else {
                item3 = null;
            }
            if (items.size() > 3) {
                item4 = items.get(3);
            } else {
                item4 = null;
            }
            // A filled slot is made visible again because a recycled row may have hidden it
            // earlier.
            if (item1 != null) {
                this.binding.rlBtn1.setVisibility(0);
                // Slot 1 uses CategoryClickListener, which calls onCategoryClick on this adapter's
                // listener at tap time.
                this.binding.rlBtn1.setOnClickListener(new CategoryClickListener(TheaterListAdapter.this, item1));
                this.binding.tvBtn1.setText(item1.getName());
                Glide.with(TheaterListAdapter.this.context).load(item1.getImg_url()).centerCrop().into(this.binding.ivBtn1);
            }
            else {
                // An empty slot is hidden and its click listener cleared, so a recycled row cannot
                // fire a tap for a category from an earlier bind.
                this.binding.rlBtn1.setVisibility(8);
                this.binding.rlBtn1.setOnClickListener(null);
            }
            if (item2 != null) {
                this.binding.rlBtn2.setVisibility(0);
                this.binding.tvBtn2.setText(item2.getName());
                Glide.with(TheaterListAdapter.this.context).load(item2.getImg_url()).centerCrop().into(this.binding.ivBtn2);
                // Slot 2 uses the ItemClickListener from app.playvideo.listener with the code 2.
                this.binding.rlBtn2.setOnClickListener(new ItemClickListener(TheaterListAdapter.this, item2, 2));
            }
            else {
                this.binding.rlBtn2.setVisibility(8);
                this.binding.rlBtn2.setOnClickListener(null);
            }
            if (item3 != null) {
                this.binding.rlBtn3.setVisibility(0);
                this.binding.tvBtn3.setText(item3.getName());
                Glide.with(TheaterListAdapter.this.context).load(item3.getImg_url()).centerCrop().into(this.binding.ivBtn3);
                // Slot 3 uses DispatchClickListener with type 1, which also ends in
                // onCategoryClick on this adapter's listener.
                this.binding.rlBtn3.setOnClickListener(new DispatchClickListener(TheaterListAdapter.this, item3, 1));
            }
            else {
                this.binding.rlBtn3.setVisibility(8);
                this.binding.rlBtn3.setOnClickListener(null);
            }
            if (item4 != null) {
                this.binding.rlBtn4.setVisibility(0);
                this.binding.tvBtn4.setText(item4.getName());
                Glide.with(TheaterListAdapter.this.context).load(item4.getImg_url()).centerCrop().into(this.binding.ivBtn4);
                // Slot 4 uses the ItemClickListener in this package with code 1, a different class
                // from the one used for slot 2.
                this.binding.rlBtn4.setOnClickListener(new adapter.ItemClickListener(TheaterListAdapter.this, item4, 1));
            }
            else {
                this.binding.rlBtn4.setVisibility(8);
                this.binding.rlBtn4.setOnClickListener(null);
            }
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final TheaterListItemBindingBase binding;

        public VideoViewHolder(TheaterListItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds one video row: only the first label is used, and its badge is shown only when both
         * its name and its color are non-empty.
         */
        public final void bind(TheaterListVideoModel item) {
            this.binding.setVideoModel(item);
            boolean visible = false;
            List<LabelModel> label = item.getLabel();
            if (label != null && !item.getLabel().isEmpty()) {
                final String name = item.getLabel().get(0).getName();
                final String colorText = item.getLabel().get(0).getColor();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(colorText)) {
                    this.binding.textView.setText(name);
                    // A bad color string throws IllegalArgumentException, which is caught, so the
                    // label text still shows without a new tint.
                    try {
                        final int color = Color.parseColor(colorText);
                        this.binding.textView.setBackgroundTintList(ColorStateList.valueOf(color));
                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                    }
                    visible = true;
                }
            }
            if (visible) {
                this.binding.textView.setVisibility(0);
            }
            else {
                // Hidden (View.GONE) when there is no usable label, so a recycled row does not
                // keep a previous video's badge.
                this.binding.textView.setVisibility(8);
            }
            // The whole row is the tap target, using a ViewClickListener built from this adapter,
            // the item and the code 1.
            this.binding.rootLayout.setOnClickListener(new ViewClickListener(TheaterListAdapter.this, item, 1));
            this.binding.executePendingBindings();
        }
    }
}
