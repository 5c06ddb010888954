/*
 * Runs each video-related request off the caller's thread. Every suspend method switches to
 * Dispatchers.IO, calls the matching VideoApi singleton method with its arguments unchanged, and
 * hands back that result. The class holds no state, and one shared instance is built lazily
 * through the companion. Exceptions thrown by the API call are rethrown by withContext into the
 * caller's coroutine.
 */
package app.repository

import app.api.VideoApi
import com.zaltadex.app.net.responseBean.CategoryVideoRspBean
import com.zaltadex.app.net.responseBean.EndRecommendRspBean
import com.zaltadex.app.net.responseBean.TheaterBannerRspBean
import com.zaltadex.app.net.responseBean.TheaterBlockRspBean
import com.zaltadex.app.net.responseBean.TheaterCategoryRspBean
import com.zaltadex.app.net.responseBean.VideoDramaRspBean
import com.zaltadex.app.net.responseBean.VideoDramaUrlRspBean
import com.zaltadex.app.net.responseBean.VideoListRspBean
import com.zaltadex.app.net.responseBean.VideoPraiseRspBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRepository {

    companion object {
        /**
         * The lazy delegate is synchronized by default, so threads racing on first access all
         * receive the same object.
         */
        val instance by lazy { VideoRepository() }
    }

    suspend fun fetchTheaterCategoryThread(): TheaterCategoryRspBean {
        // withContext suspends the caller until the IO-side call returns, so a main-thread caller
        // is never blocked by the network request.
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().fetchTheaterCategory()
        }
    }

    suspend fun fetchTheaterBannerThread(): TheaterBannerRspBean {
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().fetchTheaterBanner()
        }
    }

    suspend fun fetchTheaterBlockWorkThread(): TheaterBlockRspBean {
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().fetchTheaterBlock()
        }
    }

    /**
     * All four arguments are forwarded in the same order with no range or empty-string check here.
     */
    suspend fun fetchVideoListWorkThread(categoryId: Long, page: Int, pageSize: Int, videoId: String): VideoListRspBean {
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().fetchVideoList(categoryId, page, pageSize, videoId)
        }
    }

    /**
     * pageNum and pageSize pass through unchecked, so zero or negative values reach the API as
     * given.
     */
    suspend fun fetchCategoryVideoWorkThread(vid: String, pageNum: Int, pageSize: Int): CategoryVideoRspBean {
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().fetchCategoryVideos(vid, pageNum, pageSize)
        }
    }

    suspend fun fetchVideoDramaWorkThread(videoId:String): VideoDramaRspBean {
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().fetchVideoDrama(videoId)
        }
    }

    suspend fun fetchVideoDramaUrlWorkThread(videoId:String, dramaNum:String): VideoDramaUrlRspBean {
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().fetchVideoDramaUrl(videoId, dramaNum)
        }
    }

    suspend fun fetchEndRecommendWorkThread(vid: String): EndRecommendRspBean {
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().fetchEndRecommend(vid)
        }
    }

    /**
     * All three identifiers are passed as strings in this order.
     */
    suspend fun submitPraiseWorkThread(vid: String, dramaId: String, dramaNum: String): VideoPraiseRspBean {
        return withContext(Dispatchers.IO) {
            VideoApi.getInstance().submitVideoPraise(vid, dramaId, dramaNum)
        }
    }


}
