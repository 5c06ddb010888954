/*
 * Fetches the page after viewModel.page and appends it to the existing list. The class wraps the
 * function as a suspend lambda that Java can launch.
 */
package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.CoroutineScope

suspend fun loadMoreFollowListCoroutine(viewModel: FollowListVM) {
    // For example, with page 2 and pageSize 18 this requests page 3.
    val rspBean = AccountRepository.instance.fetchFollowListWorkThread(viewModel.page + 1, viewModel.pageSize)
    if (rspBean.code == 0) {
        // 判断状态
        if (rspBean.data.list.size == 0) {
            viewModel.refreshState.value = RefreshState.NO_MORE_DATA
            return
        }
        // The counter advances only after a non-empty page, so an empty or failed request leaves
        // it unchanged.
        viewModel.page += 1
        // 如果有数据，且不是没有更多数据
        viewModel.followList.value?.addAll(rspBean.data.list)
        // Reassigning the same mutated list makes LiveData notify observers, which addAll alone
        // does not do.
        viewModel.followList.value = viewModel.followList.value
        viewModel.refreshState.value = RefreshState.SHOW_DATA
    }
}

/**
 * The job Java launches on the view model's scope.
 */
class LoadMoreFollowListCoroutine(private val vm: FollowListVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMoreFollowListCoroutine(vm)
}
