package app.viewmodel

import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import com.zaltadex.app.net.responseBean.VideoListRspBean
import kotlinx.coroutines.CoroutineScope

/**
 * load the next page of follow data and append it to the list, page++ only when data came back
 * @receiver FollowViewModel
 */
suspend fun FollowViewModel.loadMoreFollowData() {
    // Sends the first video's vid, or an empty string when the list is empty or vid is null.
    val videoId = if (videoList.value!!.size > 0) videoList.value!!.first().vid ?: "" else ""
    // Asks for page + 1; page only advances on a non-empty result, so an empty or failed page is
    // requested again next time.
    val bean = VideoRepository.instance.fetchVideoListWorkThread(
        categoryId = 0L,
        page = page + 1,
        pageSize = this.pageSize,
        videoId = videoId
    )
    if (bean.code == 0) {
        if ((bean.data as VideoListRspBean.Data).list.size == 0) {
            this.refreshState.value = RefreshState.NO_MORE_DATA
        } else {
            this.refreshState.value = RefreshState.SHOW_DATA
            this.page++
            videoList.value?.addAll((bean.data as VideoListRspBean.Data).list)
            this.videoList.value = videoList.value
        }
        this.loadState.value = LoadState.SUCCESS
    } else {
        this.refreshState.value = RefreshState.SHOW_DATA
    }
}

/**
 * The job Java launches on the view model's scope.
 */
class LoadMoreFollowCoroutine(private val vm: FollowViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.loadMoreFollowData()
}
