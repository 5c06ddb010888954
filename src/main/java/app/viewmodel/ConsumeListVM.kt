/*
 * Keeps a paged list of consume history records, fetched from PayRepository in coroutines on
 * viewModelScope. initData and refreshData fetch page 1 and replace the list, while loadMoreData
 * asks for the page after the last one merged and appends it. All three share the page counter,
 * which moves forward only when a non-empty page arrives and goes back to 1 after a successful
 * first-page fetch. loadState carries the status of the whole screen, and refreshState carries the
 * status of the list's refresh and load-more.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.PayRepository
import com.zaltadex.app.model.ConsumeModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.launch

class ConsumeListVM : BaseViewModel() {

    @JvmField
    val consumeList = MutableLiveData<MutableList<ConsumeModel>>()
    @JvmField
    val loadState = MutableLiveData<LoadState>()
    @JvmField
    val refreshState = MutableLiveData<RefreshState>()
    /**
     * Number of the last page merged into consumeList; loadMoreData requests page + 1. After
     * initData page is 1, so the next loadMoreData asks for 2 and a non-empty reply makes page 2.
     */
    private var page = 1
    private val pageSize = 18

    /**
     * Starting values let observers see LOADING and an empty list rather than null; loadMoreData's
     * addAll only runs while consumeList holds a list.
     */
    init {
        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA
        consumeList.value = ArrayList()
    }

    // 加载第一页数据
    fun initData() {
        loadState.value = LoadState.LOADING
        viewModelScope.launch {
            val bean = PayRepository.instance.fetchConsumeHistoryWorkThread(1, pageSize)
            if (bean.code == 0) {
                // The counter resets even when page 1 comes back empty, so a later loadMoreData
                // asks for page 2.
                page = 1
                if (bean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_DATA
                    loadState.value = LoadState.NO_DATA
                } else {
                    // Replaces the whole list, so pages appended earlier are dropped.
                    consumeList.value = bean.data.list
                    refreshState.value = RefreshState.SHOW_DATA
                    loadState.value = LoadState.SUCCESS
                }
            } else {
                refreshState.value = RefreshState.NO_DATA
                loadState.value = LoadState.ERROR
            }
        }
    }

    fun loadMoreData() {
        viewModelScope.launch {
            val bean = PayRepository.instance.fetchConsumeHistoryWorkThread(page + 1, pageSize)
            if (bean.code == 0) {
                // An empty page leaves page unchanged, so the next call asks for the same page
                // number again; a failed response changes nothing at all.
                if (bean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_MORE_DATA
                } else {
                    page++
                    consumeList.value?.addAll(bean.data.list)
                    // addAll changes the list in place, which LiveData cannot see; assigning the
                    // same instance back makes it dispatch to observers.
                    consumeList.value = consumeList.value
                    refreshState.value = RefreshState.SHOW_DATA
                }
            }
        }
    }

    fun refreshData() {
        viewModelScope.launch {
            val bean = PayRepository.instance.fetchConsumeHistoryWorkThread(1, pageSize)
            if (bean.code == 0) {
                page = 1
                if (bean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_DATA
                    loadState.value = LoadState.NO_DATA
                } else {
                    consumeList.value = bean.data.list
                    refreshState.value = RefreshState.SHOW_DATA
                    loadState.value = LoadState.SUCCESS
                }
            } else {
                // A failed refresh keeps the current list on screen and reports SUCCESS and
                // SHOW_DATA rather than an error state, unlike initData.
                loadState.value = LoadState.SUCCESS
                refreshState.value = RefreshState.SHOW_DATA
            }
        }
    }
}
