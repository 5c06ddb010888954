/*
 * Holds the watch history list plus its load and refresh states. initHistory loads page 1, and
 * LoadMoreHistoryJob appends later pages into the same videoList.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.AccountRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean
import kotlinx.coroutines.launch

/**
 * 观看历史 viewmodel
 */

class VideoHistoryViewModel(): BaseViewModel() {

    @JvmField
    var videoList = MutableLiveData<MutableList<VideoHistoryRspBean.Data.ListBean>>()
    @JvmField
    var loadState = MutableLiveData<LoadState>()
    @JvmField
    var refreshState = MutableLiveData<RefreshState>()

    @JvmField
    var page: Int = 1
    @JvmField
    val pageSize: Int = 18

    init {
        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA
        // A mutable list type is needed because later pages are appended to it in place.
        videoList.value = ArrayList()
    }

    fun initHistory() {
        loadState.value = LoadState.LOADING
        viewModelScope.launch {
            // Always requests page 1 regardless of the current page.
            val rspBean = AccountRepository.instance.fetchHistoryWorkThread(1, pageSize)
            if (rspBean.code == 0 ) {
                page = 1
                // An empty result keeps the previous videoList; only the states report NO_DATA.
                if (rspBean.data.list.size == 0) {
                    refreshState.value = RefreshState.NO_DATA
                    loadState.value = LoadState.NO_DATA
                } else {
                    videoList.value = rspBean.data.list
                    refreshState.value = RefreshState.SHOW_DATA
                    loadState.value = LoadState.SUCCESS
                }

            } else {
                // On failure page is not reset, and the list keeps its contents.
                refreshState.value = RefreshState.NO_DATA
                loadState.value = LoadState.ERROR
            }
        }

    }

}
