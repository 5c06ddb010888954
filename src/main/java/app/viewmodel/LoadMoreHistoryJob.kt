/*
 * Appends the next page of watch history to the view model's existing list.
 */
package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadMoreHistoryJob(viewModel: VideoHistoryViewModel) {
    // Requests page + 1 but advances page only after a non-empty result, so a failed or empty
    // request can be retried with the same number.
    val rsp = AccountRepository.instance.fetchHistoryWorkThread(viewModel.page + 1, viewModel.pageSize)
    // On a nonzero code nothing in the view model changes.
    if (rsp.code == 0 ) {
        //没有更多数据了
        if (rsp.data.list.size == 0) {
            viewModel.refreshState.value = RefreshState.NO_MORE_DATA
        } else {
            viewModel.page += 1
            viewModel.videoList.value?.addAll(rsp.data.list)
            // addAll changes the list in place without notifying observers; assigning the same
            // object back triggers the update.
            viewModel.videoList.value = viewModel.videoList.value
            viewModel.refreshState.value = RefreshState.SHOW_DATA
        }
    }
}

/**
 * The job Java launches on the view model's scope.
 */
class LoadMoreHistoryJob(private val vm: VideoHistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMoreHistoryJob(vm)
}
