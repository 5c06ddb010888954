/*
 * Holds the paged follow list for one screen: LiveData for the items, a load state, a refresh
 * state, and the page counter and page size. initFollowList fetches page 1 in viewModelScope and
 * sets both states from the result. The refresh, load-more and unfollow coroutines in this package
 * read and update these same fields. They should therefore run on the main thread, where assigning
 * LiveData.value is allowed.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.AccountRepository
import com.zaltadex.app.model.FollowVideoModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.launch

class FollowListVM : BaseViewModel() {
    // 关注列表
    @JvmField
    val followList = MutableLiveData<MutableList<FollowVideoModel>>()

    // 加载状态
    @JvmField
    val loadState = MutableLiveData<LoadState>()
    @JvmField
    val refreshState=MutableLiveData<RefreshState>()        // 刷新状态
    /**
     * Reset to false by stopFollowVideoCoroutine once an unfollow request completes, whether or
     * not it succeeded.
     */
    @JvmField
    var isStopping = false

    @JvmField
    var page = 1    // 当前页页码
    @JvmField
    val pageSize = 18

    /**
     * Starting with an empty ArrayList keeps followList.value non-null, so load-more and unfollow
     * can change it in place through the ?. calls.
     */
    init {
        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA
        followList.value = ArrayList()
    }

    /**
     * 分页获取"关注"列表
     */
    fun initFollowList() {
        loadState.value = LoadState.LOADING
        viewModelScope.launch {
            val rspBean = AccountRepository.instance.fetchFollowListWorkThread(1, pageSize)
            if (rspBean.code == 0) {
                // The page is reset only on a successful response, so a failed reload leaves the
                // previous page counter as it was.
                page = 1    // page设为1
                // 状态为空
                if (rspBean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_DATA
                    loadState.value = LoadState.NO_DATA
                    return@launch
                }
                // 状态为成功
                followList.value = rspBean.data.list
                refreshState.value = RefreshState.SHOW_DATA
                loadState.value = LoadState.SUCCESS

            } else {
                refreshState.value = RefreshState.NO_DATA
                loadState.value = LoadState.ERROR
            }
        }
    }
}
