package app.viewmodel

import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState

/**
 * Replaces the list with the page at viewModel.page for tagId. A nonzero code leaves the list and
 * refreshState as they were.
 */
internal suspend fun CategoryListRefreshJob(viewModel: VideCategoryListVM, tagId: String) {
    val rspBean = VideoRepository.get().fetchCategoryVideo(tagId, viewModel.page, viewModel.pageSize)
    if (rspBean.code == 0) {
        viewModel.videoList.value = rspBean.data.list
        if (rspBean.data.list.size == 0) {
            viewModel.refreshState.value = RefreshState.NO_DATA
            // A non-empty result leaves loadState unchanged.
            viewModel.loadState.value = LoadState.NO_DATA
        } else {
            viewModel.refreshState.value = RefreshState.SHOW_DATA
        }
    } else {
        viewModel.loadState.value = LoadState.ERROR
    }
}
