/*
 * Appends the next page of videos to a TheaterListVM, using the last loaded video's vid as a
 * cursor and asking for page + 1. An empty page sets NO_MORE_DATA; otherwise the page is appended,
 * page goes up and the LiveData is set again. The wrapper class exposes this as a suspend function
 * type so Java can launch it.
 */
package app.viewmodel

import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import kotlinx.coroutines.CoroutineScope

suspend fun loadMoreVideoListCoroutine(vm: TheaterListVM, categoryId: Long) {
    val videoModelList = vm.videoList.value
    var lastVid = ""
    // An empty list sends an empty cursor, and a null vid on the last item also becomes "".
    if (videoModelList!!.size > 0) {
        lastVid = vm.videoList.value!!.last().vid ?: ""
    }

    val videoListRsp = VideoRepository.instance
        .fetchVideoListWorkThread(
            categoryId,
            vm.page + 1,
            vm.pageSize,
            lastVid
        )


    if (videoListRsp.code == 0) {

        val list = videoListRsp.data.list
        if (list.size == 0) {
            vm.refreshState.value = RefreshState.NO_MORE_DATA

        } else {
            vm.page++
            vm.videoList.value?.addAll(videoListRsp.data.list)
            // Setting the same list object again notifies observers, which addAll on the held list
            // alone does not do.
            vm.videoList.value = vm.videoList.value

            vm.refreshState.value = RefreshState.SHOW_DATA

        }
        vm.loadState.value = LoadState.SUCCESS
    } else {
        // On failure page is not advanced, so the next call asks for the same page again.
        vm.refreshState.value = RefreshState.SHOW_DATA
    }


}

/**
 * The job Java launches on the view model's scope.
 */
class LoadMoreVideoListCoroutine(
    private val vm: TheaterListVM,
    private val categoryId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMoreVideoListCoroutine(vm, categoryId)
}
