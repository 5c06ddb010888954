/*
 * Unfollows one video and, when the server confirms, removes the entry at the given position from
 * the list. In every case it then clears loading and isStopping.
 */
package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.FollowVideoModel
import kotlinx.coroutines.CoroutineScope

suspend fun stopFollowVideoCoroutine(item: FollowVideoModel, viewModel: FollowListVM, position: Int) {
    val rspBean = AccountRepository.instance.unFollowVideo(item.vid)
    // 处理取消关注结果
    if (rspBean.code == 0 && rspBean.data.isStatus) {
        // 更新列表
        viewModel.followList.value?.removeAt(position)
        // Reassigning the mutated list triggers observers.
        viewModel.followList.value = viewModel.followList.value
    }
    viewModel.loading.value = false
    viewModel.isStopping = false
}

/**
 * The job Java launches on the view model's scope.
 */
class StopFollowVideoCoroutine(
    private val item: FollowVideoModel,
    private val vm: FollowListVM,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stopFollowVideoCoroutine(item, vm, position)
}
