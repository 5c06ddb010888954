package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.AccountRepository
import com.zaltadex.app.model.FollowVideoModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.launch

/**
 * The page field is the last page loaded. Load-more asks for page + 1 and advances page only on a
 * non-empty result.
 */
class FollowListVM : BaseViewModel() {
    // 关注列表
    val followList = MutableLiveData<MutableList<FollowVideoModel>>()

    // 加载状态
    val loadState = MutableLiveData<LoadState>()
    val refreshState=MutableLiveData<RefreshState>()        // 刷新状态
    var isStopping = false

    var page = 1    // 当前页页码
    val pageSize = 18

    /**
     * followList starts as an empty ArrayList, so it holds a mutable list before the first fetch
     * finishes.
     */
    init {
        loadState.j(LoadState.LOADING)
        refreshState.j(RefreshState.NO_DATA)
        followList.j(ArrayList())
    }

    /**
     * 分页获取"关注"列表
     */
    fun initFollowList() {
        loadState.j(LoadState.LOADING)
        viewModelScope.launch {
            val rspBean = AccountRepository.instance.fetchFollowList(1, pageSize)
            if (rspBean.code == 0) {
                // This always requests page 1, so page is reset here. On failure page is left
                // unchanged.
                page = 1    // page设为1
                // 状态为空
                if (rspBean.data.list.size == 0) {
                    refreshState.j(RefreshState.NO_DATA)
                    loadState.j(LoadState.NO_DATA)
                    return@launch
                }
                // 状态为成功
                followList.j(rspBean.data.list)
                refreshState.j(RefreshState.SHOW_DATA)
                loadState.j(LoadState.SUCCESS)

            } else {
                refreshState.j(RefreshState.NO_DATA)
                loadState.j(LoadState.ERROR)
            }
        }
    }
}
