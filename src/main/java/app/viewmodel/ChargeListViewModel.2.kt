package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.PayRepository
import com.zaltadex.app.model.ChargeHistoryModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.launch

class ChargeListVM(val pageSize: Int) : BaseViewModel() {

    val chargeHistory = MutableLiveData<MutableList<ChargeHistoryModel>>()
    val loadState = MutableLiveData<LoadState>()
    val refreshState = MutableLiveData<RefreshState>()
    private var page = 1

    fun loadMoreData() {
        viewModelScope.launch {
            // Requests the page after the last loaded one. page only advances on a non-empty
            // result, so an empty or failed load retries the same page next time.
            val bean = PayRepository.instance.fetchChargeHistoryWorkThread(page + 1, pageSize)
            if (bean.code == 0) {
                if (bean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_MORE_DATA
                } else {
                    page++
                    chargeHistory.value?.addAll(bean.data.list)
                    // addAll changes the list in place, which LiveData cannot see; setting the
                    // same list again notifies observers.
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
                // A successful refresh restarts paging, so the next loadMoreData asks for page 2.
                page = 1
                if (bean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_DATA
                    loadState.value = LoadState.NO_DATA
                } else {
                    chargeHistory.value = bean.data.list
                    refreshState.value = RefreshState.SHOW_DATA
                }
            } else {
                loadState.value = LoadState.SUCCESS
                refreshState.value = RefreshState.SHOW_DATA
            }
        }
    }
}
