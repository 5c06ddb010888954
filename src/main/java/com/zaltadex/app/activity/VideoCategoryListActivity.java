/*
 * Lists the videos of one category, reached by route path or by an explicit intent. hasValidParams
 * fills title and videoId from ARouter injection or from the "title" and "v_id" extras and reports
 * whether both are set; init then shows the title, wires the adapter, refresh and load-more, and
 * loads the list for videoId. Tapping a video starts playback of its vid.
 */
package com.zaltadex.app.activity;

import android.content.Intent;
import android.text.TextUtils;

import adapter.CategoryVideoAdapter;

import app.databinding.VideoCategoryListBaseBinding;
import app.handlers.ActionClickListener;
import app.inputcontent.DispatchingListener;
import app.player.ActionCallback;
import app.player.EventCallback;
import app.viewmodel.CategoryListViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import util.NetworkUtils;
import com.zaltadex.app.R;
import com.zaltadex.app.model.CategoryVideoModel;
import com.zaltadex.app.view.StateView;

@Route(path = "/go/category")
public final class VideoCategoryListActivity extends BaseActivity<VideoCategoryListBaseBinding, CategoryListViewModel> {

    /**
     * Filled from "name" when injected or from "title" otherwise; the empty default makes
     * hasValidParams fail when neither is present.
     */
    @Autowired(name = "name")
    public String title = "";

    @Autowired(name = "id")
    public String videoId = "";

    public CategoryVideoAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_category_list;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public final Class<CategoryListViewModel> getViewModelClass() {
        return CategoryListViewModel.class;
    }

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final void init() {
        setSupportActionBar(getBinding().toolbar);

        getBinding().backButton.setOnClickListener(new ActionClickListener(this, 6));
        getBinding().titleText.setText(title);

        adapter = new CategoryVideoAdapter(this);
        // Set before the adapter is attached, so each video tap reaches this listener.
        adapter.listener = new CategoryVideoAdapter.CategoryVideoListener() {
            @Override
            public void onVideoClick(CategoryVideoModel item) {
                PlayVideoActivity.navigator.start(VideoCategoryListActivity.this, item.getVid(), "");
            }
        };

        getBinding().stateView.setStateListener(new StateView.StateListener() {
            @Override
            public void onSetNetwork() {
                NetworkUtils.openNetworkSettings(VideoCategoryListActivity.this);
            }
            @Override
            public void onRetry() {
                getViewModel().initVideoList(videoId);
            }
        });

        getBinding().refreshLayout.setOnRefreshListener(new ActionCallback(this, 9));
        getBinding().refreshLayout.setOnLoadMoreListener(new EventCallback(this, 5));

        getBinding().recyclerView.setAdapter(adapter);
        getViewModel().videoList.observe(this, new DispatchingListener(this, 10));
        // videoId is passed to this first load and to the StateView retry, so both fetch the same
        // category.
        getViewModel().initVideoList(videoId);
    }

    @Override
    public final boolean hasValidParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // The presence of this extra, not its value, selects ARouter injection, which reads
            // "name" and "id"; without it the plain "title" and "v_id" extras are used, and a
            // missing one becomes "".
            if (intent.hasExtra("NTeRQWvye18AkPd6G")) {
                ARouter.getInstance().inject(this);
            } else {
                String titleStr = intent.getStringExtra("title");
                this.title = titleStr != null ? titleStr : "";
                String idStr = intent.getStringExtra("v_id");
                this.videoId = idStr != null ? idStr : "";
            }
        }
        // Both must be non-empty. Example: title "Drama" with no v_id leaves videoId "" and
        // returns false; a null intent keeps both at their "" defaults and also returns false.
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(videoId);
    }

}
