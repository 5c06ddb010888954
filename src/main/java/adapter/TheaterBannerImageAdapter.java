/*
 * Feeds the banner carousel: for each TheaterBannerModel it loads img_url into the holder's
 * ImageView through ViewExtensions.loadRoundedImage with the argument 8, ignoring position and
 * size.
 */
package adapter;

import android.widget.ImageView;

import app.binding.adapter.ViewExtensions;
import com.zaltadex.app.model.TheaterBannerModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class TheaterBannerImageAdapter extends BannerImageAdapter<TheaterBannerModel> {

    public TheaterBannerImageAdapter(List<TheaterBannerModel> data) {
        super(data);
    }

    @Override
    public final void onBindView(BannerImageHolder holder, TheaterBannerModel data, int position, int size) {
        ImageView imageView = holder.imageView;
        ViewExtensions.loadRoundedImage(imageView, data.getImg_url(), 8);
    }
}
