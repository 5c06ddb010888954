/*
 * Refreshes FollowViewModel by running three requests concurrently on the IO dispatcher within the
 * caller's scope: history, sign-in info and the first page of the video list. Results are
 * published only if all three return code 0. Otherwise, only the refresh state changes, to
 * NO_DATA.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.AccountRepository
import app.repository.VideoRepository
import com.zaltadex.app.model.RefreshState
import com.zaltadex.app.net.responseBean.SignInitRspBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** 刷新数据协程逻辑。 */
class FollowRefreshCoroutine(private val viewModel: FollowViewModel) : suspend (CoroutineScope) -> Unit {
    /** Run when Java launches this on the view model's scope; the requests run in that coroutine. */
    override suspend fun invoke(scope: CoroutineScope) = refresh(scope)

    suspend fun refresh(scope: CoroutineScope) {
        // All three asyncs start before any await, so the requests overlap instead of running one
        // after another.
        val history = scope.async(Dispatchers.IO) {
            AccountRepository.instance.fetchHistoryWorkThread(1, 4)
        }
        val signInit = scope.async(Dispatchers.IO) {
            AccountRepository.instance.fetchSignInitWorkThread()
        }
        // This is set before the video-list async starts, so that request reads page 1.
        viewModel.page = 1
        val videoList = scope.async(Dispatchers.IO) {
            VideoRepository.instance.fetchVideoListWorkThread(0, viewModel.page, viewModel.pageSize, "")
        }
        val respHistory = history.await()
        val respSignInit = signInit.await()
        val respVideoList = videoList.await()
        if (respHistory.code == 0 && respSignInit.code == 0 && respVideoList.code == 0) {
            viewModel.refreshState.value = RefreshState.SHOW_DATA
            (viewModel.signInfo as MutableLiveData<SignInitRspBean.Data>).value = respSignInit.data
            viewModel.historyList.value = respHistory.data.list
            viewModel.videoList.value = respVideoList.data.list
        } else {
            viewModel.refreshState.value = RefreshState.NO_DATA
        }
    }
}
