/*
 * Handles a tap on one page tab of DramaListDialog. It stores the tab index as selectedPage, so
 * later refreshes keep that page, and puts that page's episodes into the adapter. It then tells
 * the tab navigator to mark the tab as selected. The index must lie within the dialog's current
 * pages.
 */
package app.dialog;

import android.view.View;

import adapter.DramaAdapter;
import app.databinding.DramaListBinding;
import com.zaltadex.app.model.DramaVideoModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageTabClickListener implements View.OnClickListener {
    public final DramaListDialog dialog;
    public final int pageIndex;

    public PageTabClickListener(DramaListDialog dialog, int pageIndex) {
        this.dialog = dialog;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(View view) {
        DramaListDialog listDialog = dialog;
        int pos = pageIndex;
        Intrinsics.checkNotNullParameter(listDialog, "this$0");
        listDialog.selectedPage = pos;
        DramaAdapter dramaAdapter = listDialog.adapter;
        if (dramaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        List<DramaVideoModel> pageEpisodes = ((DramaListDialog.EpisodePage) listDialog.pages.get(pos)).episodes;
        Intrinsics.checkNotNullParameter(pageEpisodes, "value");
        dramaAdapter.items = pageEpisodes;
        dramaAdapter.notifyDataSetChanged();

        DramaListBinding binding = listDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        net.lucode.hackware.magicindicator.abs.IPagerNavigator pageNavigator = binding.indicator.getNavigator();
        if (pageNavigator != null) {
            // Moves the tab highlight to this index; the navigator is null until refreshEpisodes
            // has set one.
            pageNavigator.onPageSelected(pos);
        }
    }
}
