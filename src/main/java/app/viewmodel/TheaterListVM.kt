/*
 * Loads the theater screen: optional banner and category lists plus the first page of videos for a
 * category. Each result goes to its own LiveData, and the outcome is summed up in a load state and
 * a refresh state. initVideoList resets page and both states before launching, so observers see
 * loading at once. Banners and categories are fetched one after the other, and each is applied
 * only if its own request succeeds. Their failure never changes the states, which depend only on
 * the video request.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.VideoRepository
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.RefreshState
import com.zaltadex.app.model.TheaterBannerModel
import com.zaltadex.app.model.TheaterCategoryModel
import com.zaltadex.app.model.TheaterListVideoModel
import kotlinx.coroutines.launch

class TheaterListVM : BaseViewModel() {
    // 视频列表
    @JvmField
    val videoList = MutableLiveData<MutableList<TheaterListVideoModel>>()
    // 轮播图列表
    @JvmField
    val bannerList = MutableLiveData<List<TheaterBannerModel>>()
    // 分类列表
    @JvmField
    val categoryList = MutableLiveData<List<TheaterCategoryModel>>()
    /**
     * Loading, success, no-data or error, set from the first-page video request only.
     */
    @JvmField
    val loadState = MutableLiveData<LoadState>()
    @JvmField
    val refreshState=MutableLiveData<RefreshState>()        // 刷新状态
    @JvmField
    var page = 1    // 当前页页码
    @JvmField
    val pageSize = 18

    /**
     * Non-null empty lists let observers read every field before any request finishes.
     */
    init {
        videoList.value = ArrayList()
        bannerList.value = ArrayList()
        categoryList.value = ArrayList()
        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA
    }

    /**
     * 获取视频列表
     */
    fun initVideoList(categoryId: Long,skipHeader:Int) {
        loadState.value = LoadState.LOADING
        refreshState.value = RefreshState.NO_DATA
        page = 1
        viewModelScope.launch {
            //skipHeader == 0 时获取轮播图和分类列表
            if (skipHeader==0) {
                val bannerRspBean = VideoRepository.instance.fetchTheaterBannerThread()
                // Sequential: the category request starts only after the banner request has
                // returned.
                val categoryRspBean = VideoRepository.instance.fetchTheaterCategoryThread()
                //轮播图
                if (bannerRspBean.code == 0) {
                    bannerList.value = bannerRspBean.data.list
                }
                //分类列表
                if (categoryRspBean.code == 0) {
                    categoryList.value = categoryRspBean.data.list
                }
            }
            //视频列表
            val videoRspBean = VideoRepository.instance.fetchVideoListWorkThread(
                categoryId,
                page,
                pageSize,
                ""
            )
            if (videoRspBean.code == 0) {
                // Assigned even when empty, so switching to a category with no videos clears the
                // previous category's videos.
                videoList.value = videoRspBean.data.list
                // 处理状态
                if (videoRspBean.data.list.size != 0) {
                    loadState.value = LoadState.SUCCESS
                    refreshState.value = RefreshState.SHOW_DATA
                } else {
                    loadState.value = LoadState.NO_DATA
                    refreshState.value = RefreshState.NO_DATA
                }
                // Returning here skips the error states below.
                return@launch
            }
            // 失败态
            loadState.value = LoadState.ERROR
            refreshState.value = RefreshState.NO_DATA
        }
    }

}
