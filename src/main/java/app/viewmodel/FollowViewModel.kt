/*
 * Holds the follow page's state as LiveData: whether signing is enabled, sign data, watch history,
 * the video list, and the load and refresh states. initFollowData runs three requests at the same
 * time on the IO dispatcher: history (page 1, 4 items), sign init and the first video page. It
 * publishes their data only when all three return code 0. updateSignAndRecord fetches only history
 * and sign data again, and skips the call when a load is busy or the list is empty.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.AccountRepository
import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import com.zaltadex.app.model.TheaterListVideoModel
import com.zaltadex.app.net.responseBean.SignInitRspBean
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FollowViewModel : BaseViewModel() {

    /**
     * 当前页面是否支持签到
     */
    @JvmField
    val signEnabled = MutableLiveData<Boolean>()

    /**
     * 签到/打卡相关数据
     */
    @JvmField
    val signInfo = MutableLiveData<SignInitRspBean.Data>()

    /**
     * 观看历史数据
     */
    @JvmField
    val historyList = MutableLiveData<MutableList<VideoHistoryRspBean.Data.ListBean>>()

    /**
     * 可观看的视频数据
     */
    @JvmField
    val videoList = MutableLiveData<MutableList<TheaterListVideoModel>>()

    /**
     * 页面状态
     * 加载中，显示loading
     */
    @JvmField
    val loadState = MutableLiveData<LoadState>()

    /**
     * 显示视频列表
     * 显示没有数据
     */
    @JvmField
    val refreshState = MutableLiveData<RefreshState>()

    /**
     * 分页页码
     */
    @JvmField
    var page = 1
    /**
     * Number of videos asked for in each video page request.
     */
    @JvmField
    val pageSize = 12

    /**
     * Set by updateSignAndRecord before it launches and cleared when its coroutine ends, so a call
     * made while one is running is dropped, not queued.
     */
    private var updating = false

    /**
     * Seeds starting values so observers see LOADING, NO_DATA and empty lists instead of null
     * before any fetch finishes.
     */
    init {

        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA
        historyList.value = ArrayList()
        videoList.value = ArrayList()
        signEnabled.value = true
    }

    fun initFollowData() {
        loadState.value = LoadState.LOADING
        // All three async requests start before the first await, so they run in parallel and the
        // wait is the slowest request, not the sum.
        viewModelScope.launch {
            val getHistoryListDeferred = async(Dispatchers.IO) {
                AccountRepository.instance.fetchHistoryWorkThread(1, 4)
            }

            val fetchSignInitDeferred = async(Dispatchers.IO) {
                AccountRepository.instance.fetchSignInitWorkThread()
            }
            // 重置页码并加载第一页视频
            page = 1
            val fetchVideoListDeferred = async(Dispatchers.IO) {
                VideoRepository.instance.fetchVideoListWorkThread(0L, page, pageSize, "")
            }

            val historyListRsp = getHistoryListDeferred.await()
            val signInitRsp = fetchSignInitDeferred.await()
            val videoListRsp = fetchVideoListDeferred.await()
            // All or nothing: if any code is non-zero, no data is published and only loadState
            // changes. For example, history 0, sign 0 and video 500 give ERROR and keep the old
            // lists.
            if (historyListRsp.code == 0 && signInitRsp.code == 0 && videoListRsp.code == 0) {
                loadState.value = LoadState.SUCCESS
                signInfo.value = signInitRsp.data
                historyList.value = historyListRsp.data!!.list!!
                videoList.value = videoListRsp.data!!.list!!
                refreshState.value = RefreshState.SHOW_DATA
            } else {
                loadState.value = LoadState.ERROR
            }


        }
    }

    fun updateSignAndRecord() {
        if (updating) return
        // A null list passes this check; only a non-null empty list stops the update.
        if (videoList.value?.isEmpty() == true) return
        // Skips while a refresh or full load is running, because initFollowData writes the same
        // signInfo and historyList fields.
        if (refreshState.value == RefreshState.ON_REFRESH || loadState.value == LoadState.LOADING) return
        updating = true
        viewModelScope.launch {
            val getHistoryListDeferred = async(Dispatchers.IO) {
                AccountRepository.instance.fetchHistoryWorkThread(1, 4)
            }
            val fetchSignInitDeferred = async(Dispatchers.IO) {
                AccountRepository.instance.fetchSignInitWorkThread()
            }
            val historyListRsp = getHistoryListDeferred.await()
            val signInitRsp = fetchSignInitDeferred.await()
            // The video list and loadState are left alone here; on failure the old sign and
            // history data stay, and updating is cleared either way.
            if (historyListRsp.code == 0 && signInitRsp.code == 0) {
                signInfo.value = signInitRsp.data
                historyList.value = historyListRsp.data.list
            }
            updating = false
        }
    }
}
