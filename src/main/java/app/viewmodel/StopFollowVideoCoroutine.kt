package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.FollowVideoModel

suspend fun stopFollowVideoCoroutine(item: FollowVideoModel, viewModel: FollowListVM, position: Int) {
    val rspBean = AccountRepository.instance.unFollowVideo(item.vid)
    // 处理取消关注结果
    if (rspBean.code == 0 && rspBean.data.isStatus) {
        // 更新列表
        viewModel.followList.d()?.removeAt(position)
        viewModel.followList.j(viewModel.followList.d())
    }
    viewModel.loading.j(false)
    // Cleared on every outcome, failure included.
    viewModel.isStopping = false
}
