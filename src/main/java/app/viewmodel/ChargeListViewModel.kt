package app.viewmodel

import androidx.lifecycle.s_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.zaltadex.app.model.ChargeHistoryModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.launch
import app.repository.PayRepository

class ChargeListViewModel : BaseViewModel() {
    val chargeHistory = s_2<List<ChargeHistoryModel>>()
    val loadState = s_2<LoadState>()
    val refreshState = s_2<RefreshState>()

    /**
     * One-based. Reset to 1 only after a successful first-page load.
     */
    var page = 1
    val pageSize = 18


    init {
        loadState.j(LoadState.LOADING)
        refreshState.j(RefreshState.NO_DATA)

        // Observers get an empty list before the first load completes.
        chargeHistory.j(mutableListOf())
    }

    fun loadInitialData() {
        loadState.j(LoadState.LOADING)
        viewModelScope.launch {
            // Always requests page 1, replacing rather than appending.
            val bean = PayRepository.instance.fetchChargeHistoryWorkThread(1, pageSize)
            if (bean.code == 0) {
                page = 1

                // An empty page leaves the previous chargeHistory in place.
                if (bean.data.list.size == 0) {
                    refreshState.j(RefreshState.NO_DATA)

                    loadState.j(LoadState.NO_DATA)
                } else {
                    chargeHistory.j(bean.data.list)
                    refreshState.j(RefreshState.SHOW_DATA)
                    loadState.j(LoadState.SUCCESS)
                }
            } else {
                // Failure keeps the old list but reports no data.
                refreshState.j(RefreshState.NO_DATA)

                loadState.j(LoadState.ERROR)
            }
        }
    }

}
