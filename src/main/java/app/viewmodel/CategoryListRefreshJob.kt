/*
 * Fetches one page of videos for a tag and writes the result into the view model's LiveData
 * fields. The wrapper class below only forwards its constructor arguments to that suspend
 * function.
 */
package app.viewmodel

import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.CoroutineScope

internal suspend fun categoryListRefreshJob(viewModel: CategoryListViewModel, tagId: String) {
    // The request uses the view model's current page rather than a fixed first page.
    val rspBean = VideoRepository.instance.fetchCategoryVideoWorkThread(tagId, viewModel.page, viewModel.pageSize)
    if (rspBean.code == 0) {
        // On success the list is published before the size check, so an empty page also replaces
        // the previous list.
        viewModel.videoList.value = rspBean.data.list
        if (rspBean.data.list.size == 0) {
            viewModel.refreshState.value = RefreshState.NO_DATA
            viewModel.loadState.value = LoadState.NO_DATA
        } else {
            viewModel.refreshState.value = RefreshState.SHOW_DATA
        }
    } else {
        // A nonzero code leaves videoList and refreshState as they were.
        viewModel.loadState.value = LoadState.ERROR
    }
}

/**
 * The job Java launches on the view model's scope (arguments in the order Java passes them).
 */
class CategoryListRefreshJob(
    private val tagId: String,
    private val vm: CategoryListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = categoryListRefreshJob(vm, tagId)
}
