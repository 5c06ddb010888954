package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState

suspend fun refreshFollowListCoroutine(viewModel: FollowListVM) {
    val rspBean = AccountRepository.instance.fetchFollowList(1, viewModel.pageSize)
    if (rspBean.code == 0) {
        viewModel.page = 1
        // 无数据态
        if (rspBean.data.list.size == 0) {
            // followList is not cleared here. Only the two states switch to no data.
            viewModel.refreshState.j(RefreshState.NO_DATA)
            viewModel.loadState.j(LoadState.NO_DATA)
            return
        }
        viewModel.followList.j(rspBean.data.list)
        viewModel.refreshState.j(RefreshState.SHOW_DATA)
    } else {
        // 获取失败显示旧数据
        viewModel.loadState.j(LoadState.SUCCESS)
        viewModel.refreshState.j(RefreshState.SHOW_DATA)
    }
}
