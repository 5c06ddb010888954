/*
 * Shows a bottom sheet that lists a drama's episodes in pages of 30, with a tab strip for
 * switching pages. setData stores the show info and the episode list. refreshEpisodes splits the
 * list into EpisodePage entries, hands them to the tab navigator through EpisodePageAdapter, gives
 * the selected page's episodes to DramaAdapter, and fills the name and update texts. setData may
 * come before the views exist, so ready and pendingUpdate put off the refresh until onCreate or
 * show(). PageTabClickListener changes selectedPage and the adapter items when a tab is tapped.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.model.VideoInfoModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import adapter.DramaAdapter;
import app.player.EventCallback;
import app.databinding.DramaListBinding;
import app.handlers.FollowClickListener;
import kotlin.jvm.internal.Intrinsics;
import util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DramaListDialog extends Dialog {
    public final Context context;
    public EpisodePageSelectListener pageSelectListener;
    /**
     * Holds EpisodePage entries; EpisodePageAdapter and PageTabClickListener read it by index, and
     * refreshEpisodes clears and rebuilds it.
     */
    public final ArrayList pages;
    public final CommonNavigator navigator;
    /**
     * Becomes true at the end of onCreate, once the binding and adapter exist.
     */
    public boolean ready;
    public DramaListBinding binding;
    public DramaAdapter adapter;
    public VideoInfoModel videoInfo;
    /**
     * Index into pages of the page on screen; it is kept across refreshes while it is still in
     * range.
     */
    public int selectedPage;
    /**
     * Set by setData when it arrives before onCreate; nothing here clears it, so each later show()
     * refreshes again.
     */
    public boolean pendingUpdate;
    public List<DramaVideoModel> episodes;

    public DramaListDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.pages = new ArrayList();
        this.navigator = new CommonNavigator(context);
    }

    private final DramaListBinding getBinding() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_drama_list, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026st, null, false\n        )");
        this.binding = (DramaListBinding) inflated;
        this.setContentView(this.getBinding().getRoot());
        this.setCanceledOnTouchOutside(true);
        this.adapter = new DramaAdapter(this.context);
        this.adapter.listener = new EventCallback(this, 8);
        int screenHeight = ScreenUtils.getScreenHeight();
        ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = this.getBinding().getRoot().getLayoutParams();
        // Two thirds of the screen height, truncated, e.g. 2400 px gives 1608; a width of -1 is
        // MATCH_PARENT.
        layoutParams.height = (int) ((double) screenHeight * 0.67D);
        layoutParams.width = -1;
        this.getBinding().getRoot().setLayoutParams(layoutParams);
        this.getBinding().ivClose.setOnClickListener(new FollowClickListener(this, 4));
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        // 80 is Gravity.BOTTOM, so the sheet sits on the bottom edge at full width and content
        // height.
        window.setGravity(80);
        Window layoutWindow = this.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        layoutWindow.setLayout(-1, -2);
        this.ready = true;
        // Applies data that setData stored before the views existed.
        if (this.pendingUpdate) {
            this.refreshEpisodes();
        }
    }

    public final void refreshEpisodes() {
        this.pages.clear();
        List<DramaVideoModel> allEpisode = this.episodes;
        if (allEpisode != null) {
            // Episodes are split into pages of 30, the rest goes to a last shorter page.
            int size = allEpisode.size();
            int pageCount = size / 30;
            // e.g. 75 episodes give pageCount 2 and remainingSize 15; exactly 60 give two full
            // pages and no tail.
            int remainingSize = size % 30;

            int page = 0;
            while (page < pageCount) {
                int start = page * 30;
                // ++page both moves the loop on and gives the end bound; start + 1 is added as a
                // number before the string, so page 0 is labelled "1-30".
                int end = ++page * 30;
                // subList returns views backed by episodes, so that list must not change in size
                // while the pages are in use.
                this.pages.add(new EpisodePage(start + 1 + "-" + end, allEpisode.subList(start, end)));
            }

            if (remainingSize != 0) {
                // Here pages.size() equals pageCount, so for 75 episodes this adds "61-75" over
                // indices 60 to 75.
                this.pages.add(new EpisodePage(this.pages.size() * 30 + 1 + "-" + allEpisode.size(), allEpisode.subList(this.pages.size() * 30, allEpisode.size())));
            }

            // A fresh adapter on each refresh makes the tab strip rebuild its titles from the new
            // pages.
            this.navigator.setAdapter(new EpisodePageAdapter(this));
            this.getBinding().indicator.setNavigator(this.navigator);
        }

        DramaAdapter dramaAdapter = this.adapter;
        if (dramaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // selectedPage is kept across refreshes while it indexes an existing page; otherwise the
        // first page shows, and with null or empty episodes no episode shows.
        if (this.selectedPage >= this.pages.size()) {
            this.selectedPage = 0;
        }
        List<DramaVideoModel> pageEpisodes = this.pages.isEmpty() ? new ArrayList<DramaVideoModel>() : ((EpisodePage) this.pages.get(this.selectedPage)).episodes;
        Intrinsics.checkNotNullParameter(pageEpisodes, "value");
        dramaAdapter.items = pageEpisodes;
        dramaAdapter.notifyDataSetChanged();
        this.getBinding().rvEpisodes.setAdapter(this.adapter);
        TextView tvName = this.getBinding().tvName;
        VideoInfoModel info = this.videoInfo;
        tvName.setText(info != null ? info.getName() : null);
        TextView tvUpdate = this.getBinding().tvUpdate;
        Object[] formatArgs = new Object[1];
        info = this.videoInfo;
        formatArgs[0] = info != null ? info.getPublishCount() : null;
        // With a null videoInfo the argument is null, and %s prints "null".
        String updateText = String.format("更新至第%s集", Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkNotNullExpressionValue(updateText, "format(format, *args)");
        tvUpdate.setText(updateText);
        info = this.videoInfo;
        if (info != null) {
            String publishCount = info.getPublishCount();
            Intrinsics.checkNotNullExpressionValue(publishCount, "it.publishCount");
            // The strip and its divider show only when the published count is above 30, e.g. "31"
            // shows them. publishCount must parse as an int, or parseInt throws
            // NumberFormatException.
            this.getBinding().indicator.setVisibility(Integer.parseInt(publishCount) > 30 ? View.VISIBLE : View.GONE);
            String dividerPublishCount = info.getPublishCount();
            Intrinsics.checkNotNullExpressionValue(dividerPublishCount, "it.publishCount");
            this.getBinding().indicatorDivider.setVisibility(Integer.parseInt(dividerPublishCount) > 30 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns this for chaining; refreshes at once if the views exist, otherwise marks the data as
     * pending.
     */
    public final DramaListDialog setData(VideoInfoModel videoInfo, List<DramaVideoModel> allEpisode) {
        this.videoInfo = videoInfo;
        this.episodes = allEpisode;
        if (this.ready) {
            this.refreshEpisodes();
        } else {
            this.pendingUpdate = true;
        }

        return this;
    }

    @Override
    public final void show() {
        // On the first showing, super.show() runs onCreate, which already refreshes pending data;
        // this call then refreshes once more.
        super.show();
        if (this.ready && this.pendingUpdate) {
            this.refreshEpisodes();
        }
    }

    /**
     * Value for one tab: its label, such as "31-60", and the episodes on it; equals and hashCode
     * compare both fields.
     */
    public static final class EpisodePage {
        public final String pageName;
        public final List<DramaVideoModel> episodes;

        public EpisodePage(String pageName, List<? extends DramaVideoModel> allEpisode) {
            Intrinsics.checkNotNullParameter(pageName, "pageName");
            Intrinsics.checkNotNullParameter(allEpisode, "allEpisode");
            this.pageName = pageName;
            this.episodes = (List<DramaVideoModel>) allEpisode;
        }

        @Override
        public final int hashCode() {
            int nameHash = this.pageName.hashCode();
            // 31 times the name hash plus the list hash, so pages that are equal give equal
            // hashes.
            return nameHash * 31 + this.episodes.hashCode();
        }

        @Override
        public final String toString() {
            return "EpisodePageBean(pageName=" + this.pageName + ", allEpisode=" + this.episodes + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EpisodePage)) {
                return false;
            } else {
                EpisodePage page = (EpisodePage) other;
                if (!Intrinsics.areEqual(this.pageName, page.pageName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.episodes, page.episodes);
                }
            }
        }
    }

    public interface EpisodePageSelectListener {
        void onPageSelected(int page);
    }
}
