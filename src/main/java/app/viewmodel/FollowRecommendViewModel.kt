package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.TheaterBannerModel
import com.zaltadex.app.model.TheaterBlockModel
import com.zaltadex.app.model.TheaterCategoryModel
import com.zaltadex.app.model.TheaterListVideoModel

/**
 * View model of the theater tab. initTheaterData (InitTheaterCoroutine.kt) fills it; the first
 * block page copies its banner, video and category lists.
 */
class FollowRecommendViewModel : BaseViewModel() {
    // 剧场分类（页签）
    @JvmField
    val blockList = MutableLiveData<List<TheaterBlockModel>>()
    // 轮播图列表
    @JvmField
    val bannerList = MutableLiveData<List<TheaterBannerModel>>()
    // 第一个分类的视频列表
    @JvmField
    val videoList = MutableLiveData<MutableList<TheaterListVideoModel>>()
    // 分类入口列表
    @JvmField
    val categoryList = MutableLiveData<List<TheaterCategoryModel>>()
    @JvmField
    val loadState = MutableLiveData<LoadState>()
    val pageSize = 18

    init {
        bannerList.value = ArrayList()
        videoList.value = ArrayList()
        categoryList.value = ArrayList()
        loadState.value = LoadState.LOADING
    }
}
