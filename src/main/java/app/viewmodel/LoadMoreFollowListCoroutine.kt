package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.RefreshState

suspend fun loadMoreFollowListCoroutine(viewModel: FollowListVM) {
    val rspBean = AccountRepository.instance.fetchFollowList(viewModel.page + 1, viewModel.pageSize)
    if (rspBean.code == 0) {
        // 判断状态
        if (rspBean.data.list.size == 0) {
            viewModel.refreshState.j(RefreshState.NO_MORE_DATA)
            return
        }
        // Page advances only after a non-empty page, so an empty result requests the same page
        // again next time.
        viewModel.page += 1
        // 如果有数据，且不是没有更多数据
        viewModel.followList.d()?.addAll(rspBean.data.list)
        viewModel.followList.j(viewModel.followList.d())
        viewModel.refreshState.j(RefreshState.SHOW_DATA)
    }
}
