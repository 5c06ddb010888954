package app.viewmodel

import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.net.responseBean.TheaterBannerRspBean
import com.zaltadex.app.net.responseBean.TheaterBlockRspBean
import com.zaltadex.app.net.responseBean.TheaterCategoryRspBean
import com.zaltadex.app.net.responseBean.VideoListRspBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive

/**
 * initData, using async to load, if the block fetch failed, the whole operation will be cancelled
 * @param viewModel the view model whose lists and load state are updated
 * @see FollowRecommendViewModel
 * */
suspend fun CoroutineScope.initTheaterData(viewModel: FollowRecommendViewModel) {
    viewModel.loadState.value = LoadState.LOADING

    // Fetched alone first because the video request below needs the id of the first block.
    val blockBean = VideoRepository.instance.fetchTheaterBlockWorkThread()
    if (blockBean.code != 0) {
        viewModel.loadState.value = LoadState.ERROR
        // Cancels the whole receiver scope; ensureActive below then throws CancellationException,
        // so no other request starts.
        cancel()
    }

    ensureActive()  // check whether cancelled
    //Asynchronous loading of multiple interfaces
    val bannerDeferred = async { VideoRepository.instance.fetchTheaterBannerThread() }
    val categoryDeferred = async { VideoRepository.instance.fetchTheaterCategoryThread() }
    val videoDeferred = async {
        val blockList = (blockBean.data as TheaterBlockRspBean.Data).list
        // An empty block list throws here, and the exception resurfaces at the await below.
        val block = blockList[0]
        VideoRepository.instance.fetchVideoListWorkThread(
            block.id, 1, viewModel.pageSize, videoId = ""
        )
    }

    val bannerBean = bannerDeferred.await()
    val categoryBean = categoryDeferred.await()
    val videoBean = videoDeferred.await()

    bannerBean.data.toString()
    // All three must succeed; otherwise none of the lists is updated.
    if (bannerBean.code == 0 && categoryBean.code == 0 && videoBean.code == 0) {
        viewModel.bannerList.value = (bannerBean.data as TheaterBannerRspBean.Data).list
        viewModel.categoryList.value = (categoryBean.data as TheaterCategoryRspBean.Data).list
        viewModel.videoList.value = (videoBean.data as VideoListRspBean.Data).list
    } else {
        viewModel.loadState.value = LoadState.ERROR
        return
    }

    if (blockBean.code == 0) {
        // loadState only becomes SUCCESS here, after every list is set.
        viewModel.blockList.value = (blockBean.data as TheaterBlockRspBean.Data).list
        viewModel.loadState.value = LoadState.SUCCESS
    } else {
        viewModel.loadState.value = LoadState.ERROR
    }
}

/**
 * The job Java launches on the view model's scope. The launched coroutine is the receiver, so a
 * failed block fetch cancels only this load, not the view model's scope.
 */
class InitTheaterCoroutine(private val vm: FollowRecommendViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.initTheaterData(vm)
}
