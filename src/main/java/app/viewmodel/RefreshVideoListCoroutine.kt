package app.viewmodel

import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import com.zaltadex.app.net.responseBean.TheaterBannerRspBean
import com.zaltadex.app.net.responseBean.TheaterCategoryRspBean
import com.zaltadex.app.net.responseBean.VideoListRspBean
import kotlinx.coroutines.CoroutineScope

/**
 * refreshVideoList
 * @param refreshFlag 0 also reloads the banner and category lists
 * @param viewModel the view model whose lists and states are updated
 * @param categoryId category of the videos to load
 * @return 无返回值
 * */
suspend fun refreshVideoList(
    refreshFlag: Int, viewModel: TheaterListVM, categoryId: Long
) {

    // Fetched in sequence before the video list; a failed fetch leaves that list unchanged.
    if (refreshFlag == 0) {
        val bannerBean = VideoRepository.instance.fetchTheaterBannerThread()
        val categoryBean = VideoRepository.instance.fetchTheaterCategoryThread()
        if (bannerBean.code == 0) {
            viewModel.bannerList.value = (bannerBean.data as TheaterBannerRspBean.Data).list
        }
        if (categoryBean.code == 0) {
            viewModel.categoryList.value = (categoryBean.data as TheaterCategoryRspBean.Data).list
        }
    }

    // Uses the view model's current page as is; this function never resets it.
    val videoBean = VideoRepository.instance.fetchVideoListWorkThread(
        categoryId = categoryId, viewModel.page, viewModel.pageSize, ""
    )
    if (videoBean.code == 0) {
        viewModel.videoList.value = (videoBean.data as VideoListRspBean.Data).list
        // An empty page marks both states NO_DATA; a non-empty one sets only refreshState and
        // leaves loadState unchanged.
        if ((videoBean.data as VideoListRspBean.Data).list.size == 0) {
            viewModel.refreshState.value = RefreshState.NO_DATA
            viewModel.loadState.value = LoadState.NO_DATA
        } else {
            viewModel.refreshState.value = RefreshState.SHOW_DATA
        }
    } else {
        // Failure keeps the previous video list and refresh state.
        viewModel.loadState.value = LoadState.ERROR
    }
}

/**
 * The job Java launches on the view model's scope.
 */
class RefreshVideoListCoroutine(
    private val refreshFlag: Int,
    private val vm: TheaterListVM,
    private val categoryId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshVideoList(refreshFlag, vm, categoryId)
}
