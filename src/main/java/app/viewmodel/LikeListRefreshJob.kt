/*
 * Loads one page of liked videos into the view model. The success and error states follow the same
 * pattern as the category refresh.
 */
package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.CoroutineScope

internal suspend fun likeListRefreshJob(viewModel: LikeListViewModel) {
    // Fetches viewModel.page as it stands; this function never resets or advances the page.
    val rspBean = AccountRepository.instance.fetchPraiseList(viewModel.page, viewModel.pageSize)
    if (rspBean.code == 0) {
        viewModel.videoList.value = rspBean.data.list
        if (rspBean.data.list.size == 0) {
            viewModel.refreshState.value = RefreshState.NO_DATA
            viewModel.loadState.value = LoadState.NO_DATA
        } else {
            viewModel.refreshState.value = RefreshState.SHOW_DATA
        }
    } else {
        // On failure only loadState changes, and the old list stays visible.
        viewModel.loadState.value = LoadState.ERROR
    }
}

/**
 * The job Java launches on the view model's scope.
 */
class LikeListRefreshJob(private val vm: LikeListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = likeListRefreshJob(vm)
}
