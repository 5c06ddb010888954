/*
 * Holds a paged charge history in LiveData, with a load state for the whole page and a separate
 * refresh state. loadInitialData and refreshData fetch page 1 and replace the list; loadMoreData
 * fetches page + 1 and appends to it. page tracks the last page loaded, so it advances only on a
 * non-empty more-load and resets to 1 on a successful first-page fetch.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zaltadex.app.model.ChargeHistoryModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.launch
import app.repository.PayRepository

class ChargeListViewModel : BaseViewModel() {
    @JvmField
    val chargeHistory = MutableLiveData<MutableList<ChargeHistoryModel>>()
    @JvmField
    val loadState = MutableLiveData<LoadState>()
    @JvmField
    val refreshState = MutableLiveData<RefreshState>()

    /**
     * Last page loaded; for example, after two successful more-loads page is 3, so the next
     * loadMoreData requests page 4.
     */
    var page = 1
    val pageSize = 18


    init {
        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA

        chargeHistory.value = mutableListOf()
    }

    fun loadInitialData() {
        loadState.value = LoadState.LOADING
        viewModelScope.launch {
            val bean = PayRepository.instance.fetchChargeHistoryWorkThread(1, pageSize)
            if (bean.code == 0) {
                page = 1

                if (bean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_DATA

                    loadState.value = LoadState.NO_DATA
                } else {
                    chargeHistory.value = bean.data.list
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
            val bean = PayRepository.instance.fetchChargeHistoryWorkThread(page + 1, pageSize)
            if (bean.code == 0) {
                // An empty page only marks that there is no more data; a failed more-load changes
                // nothing.
                if (bean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_MORE_DATA
                } else {
                    page++
                    chargeHistory.value?.addAll(bean.data.list)
                    // The list was changed in place, so setting the same value again is what
                    // notifies observers.
                    chargeHistory.value = chargeHistory.value

                    refreshState.value = RefreshState.SHOW_DATA
                }
            }
        }
    }

    fun refreshData() {
        viewModelScope.launch {
            val bean = PayRepository.instance.fetchChargeHistoryWorkThread(1, pageSize)
            if (bean.code == 0) {
                page = 1
                if (bean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_DATA
                    loadState.value = LoadState.NO_DATA
                } else {
                    chargeHistory.value = bean.data.list
                    refreshState.value = RefreshState.SHOW_DATA
                }
            } else {
                // A failed refresh keeps the current list and still reports success and show-data
                // states.
                loadState.value = LoadState.SUCCESS
                refreshState.value = RefreshState.SHOW_DATA
            }
        }
    }
}
