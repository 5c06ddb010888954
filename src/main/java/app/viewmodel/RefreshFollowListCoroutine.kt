/*
 * Reloads page 1, replaces the list and resets the page counter. On a failed request the current
 * list stays visible instead of switching to an error state. RefreshFollowListCoroutine wraps it
 * for Java callers.
 */
package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.CoroutineScope

suspend fun refreshFollowListCoroutine(viewModel: FollowListVM) {
    val rspBean = AccountRepository.instance.fetchFollowListWorkThread(1, viewModel.pageSize)
    if (rspBean.code == 0) {
        // Reset before the empty check, so a later load-more after an empty refresh requests page
        // 2.
        viewModel.page = 1
        // 无数据态
        if (rspBean.data.list.size == 0) {
            viewModel.refreshState.value = RefreshState.NO_DATA
            viewModel.loadState.value = LoadState.NO_DATA
            return
        }
        // Replaces rather than appends, which drops any pages added by earlier load-more calls.
        viewModel.followList.value = rspBean.data.list
        viewModel.refreshState.value = RefreshState.SHOW_DATA
    } else {
        // 获取失败显示旧数据
        viewModel.loadState.value = LoadState.SUCCESS
        viewModel.refreshState.value = RefreshState.SHOW_DATA
    }
}

/**
 * The job Java launches on the view model's scope.
 */
class RefreshFollowListCoroutine(private val vm: FollowListVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshFollowListCoroutine(vm)
}
