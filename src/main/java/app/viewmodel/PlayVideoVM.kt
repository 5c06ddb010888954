/*
 * Drives a short-drama player screen: it loads a video's episode list, picks the episode to start
 * at, checks whether that episode may be played, and caches play URLs per episode number. initData
 * is the entry point and runs its steps in order inside one coroutine: drama info, cover preload,
 * charge steps, then either the URL request or a buy/permission request, ending with loadState and
 * playReady. playVideo and preloadVideoByPosition read and fill the same playUrlCache map, so a
 * URL fetched once is reused. The other methods launch single requests and post their results into
 * LiveData fields or events.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.config.ConfigManager
import app.event.PraiseState
import app.repository.AccountRepository
import app.repository.PayRepository
import app.repository.VideoRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zaltadex.app.app.App
import com.zaltadex.app.model.ChargeStepModel
import com.zaltadex.app.model.DramaVideoModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.OrderModel
import com.zaltadex.app.model.PlayVideoItemModel
import com.zaltadex.app.model.VideoInfoModel
import com.zaltadex.app.net.responseBean.EndRecommendRspBean
import java.util.concurrent.TimeUnit
import json.JsonEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ToastUtils

class PlayVideoVM : BaseViewModel() {
    /**
     * Cleared at the end of followVideo whether the follow request succeeded or not; nothing shown
     * here sets it to true.
     */
    @JvmField
    var isBuying: Boolean = false
    /**
     * Cleared at the end of likeVideo whatever the response was.
     */
    @JvmField
    var isPlayRequested: Boolean = false
    /**
     * payStepMode and payDramaInfo are stored by requestPay before the order request starts, so
     * they are already set when payOrder emits.
     */
    @JvmField
    var payStepMode: ChargeStepModel? = null
    @JvmField
    var payDramaInfo: DramaVideoModel? = null

    @JvmField
    val loadState: MutableLiveData<LoadState?> = MutableLiveData<LoadState?>()
    @JvmField
    val playReady: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    @JvmField
    val chargeSteps: MutableLiveData<List<ChargeStepModel?>?> =
        MutableLiveData<List<ChargeStepModel?>?>()
    @JvmField
    val dramaList: MutableLiveData<List<DramaVideoModel>?> =
        MutableLiveData<List<DramaVideoModel>?>()
    /**
     * Maps episode number to play item. The map instance is set once in init and then filled with
     * put, so new entries do not notify observers.
     */
    @JvmField
    val playUrlCache: MutableLiveData<ArrayMap<String, PlayVideoItemModel>?> =
        MutableLiveData<ArrayMap<String, PlayVideoItemModel>?>()
    @JvmField
    var canPlay: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /**
     * Holds "0" until initData picks the episode to start at.
     */
    @JvmField
    val currentDramaNum: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * A non-null value doubles as the already-loaded mark checked by preloadEndRecommendVideo.
     */
    @JvmField
    val endRecommend: MutableLiveData<EndRecommendRspBean.Data?> =
        MutableLiveData<EndRecommendRspBean.Data?>()
    @JvmField
    var payOrder: MutableLiveData<OrderModel?> = MutableLiveData<OrderModel?>()
    @JvmField
    val videoInfo = MutableLiveData<VideoInfoModel>()
    // 播放面板是否显示，点击播放器时切换
    @JvmField
    val controlsVisible = MutableLiveData<Boolean>()
    // 面板显示时是否同时显示提示
    @JvmField
    val tipVisible = MutableLiveData<Boolean>()


    /**
     * Each field gets a non-null start value, so the !! reads of chargeSteps and currentDramaNum
     * in initData and playVideo do not throw before data arrives.
     */
    init {
        chargeSteps.setValue(mutableListOf<ChargeStepModel?>())
        loadState.setValue(LoadState.SUCCESS)
        playUrlCache.setValue(ArrayMap<String, PlayVideoItemModel>())
        dramaList.setValue(mutableListOf<DramaVideoModel>())
        currentDramaNum.setValue("0")
        playReady.setValue(false)
        payLoading.setValue(false)
        canPlay.setValue(true)
        controlsVisible.setValue(false)
        tipVisible.setValue(false)
    }

    /**
     * 初始化短剧数据（含权限检查）
     * @param vid 视频ID
     * @param dramaNum 集号
     */
    fun initData(vid: String, dramaNum: String) {
        val app = App.Companion.getInstance()
        // pendingAdVid is consumed once: it is cleared on a match, so only the first open of this vid
        // records the ad key.
        if (app.pendingAdVid == vid) {
            app.pendingAdVid = ""
            val config = ConfigManager.instance
            val adKey = config.adChannel + ":" + vid
            // The key is added only once. The whole set is then serialized to JSON and written
            // back under one preference key, which replaces the value stored before; if adVids is
            // null, nothing is stored.
            if (adKey.isNotEmpty() && !config.hasAdVid(adKey)) {
                val set = config.adVids
                if (set != null) {
                    set.add(adKey)
                    config.prefs.edit()
                        .putString("ad_vid", JsonEncoder(4).toJson(set))
                        .apply()
                }
            }
        }
        viewModelScope.launch {
            loadState.setValue(LoadState.LOADING)

            //1. 获取短剧集数等基础信息
            val mVideoRsp = VideoRepository.instance.fetchVideoDramaWorkThread(vid)
            // On failure the coroutine stops before dramaList is set, so no episode lookup takes
            // place.
            if (mVideoRsp.code != 0) {
                loadState.setValue(LoadState.ERROR)
                return@launch
            }
            videoInfo.setValue(mVideoRsp.data.videoInfo)
            dramaList.setValue(mVideoRsp.data.list)
            // dramaList was set just above, so the requested number is checked against the fresh
            // list. If the list has episodes 1 to 3 and "5" is requested, the match is empty and
            // the number from videoInfo is used.
            if (matchDramaNum(dramaNum).isEmpty()) {
                currentDramaNum.setValue(mVideoRsp.data.videoInfo.getDrama_num())
            } else {
                currentDramaNum.setValue(dramaNum)
            }

            //预加载封面图
            withContext(Dispatchers.IO) {
                try {
                    Glide.with(App.Companion.getInstance())
                        .downloadOnly()
                        .load(videoInfo.getValue()?.getThumb())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .submit()
                        .get(3, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //2. 预加载充值档位接口
            val chargeStepRspBean = ConfigManager.instance.preloadChargeStep()
            // On failure chargeSteps keeps its earlier value, the empty list from init on first
            // load, which decides the no-permission branch below.
            if (chargeStepRspBean.code == 0) {
                chargeSteps.setValue(chargeStepRspBean.data.payConf)
            }

            //3. 检查当前集是否可以播放
            val currentNum: String = currentDramaNum.getValue()!!
            var currentDrama: DramaVideoModel? = null
            val dramas: List<DramaVideoModel>? = dramaList.getValue()

            if (!currentNum.isNullOrEmpty() && !dramas.isNullOrEmpty()) {
                // Linear search by episode number; the first match wins.
                for (drama in dramas) {
                    if (drama.getDramaNum() == currentNum) {
                        currentDrama = drama
                        break
                    }
                }
            }

            // Reached when the chosen number, for example videoInfo's drama number, is not in the
            // list; the screen ends in ERROR.
            if (currentDrama == null) {
                loadState.setValue(LoadState.ERROR)
                return@launch
            }

            // A playable episode skips the buy request, and its URL is fetched directly.
            if (currentDrama.isPlay()) {
                //可以直接播放
                val videoRspBean = VideoRepository.instance.fetchVideoDramaUrlWorkThread(
                    vid, currentDramaNum.getValue()!!
                )
                if (videoRspBean.code == 0) {
                    //保存url
                    val model = PlayVideoItemModel()
                    model.setDramaNum(currentDramaNum.getValue()!!)
                    model.setPlayUrl(videoRspBean.data.url)
                    // The cache entry is keyed by currentDramaNum, so a later playVideo for this
                    // episode is served from the cache.
                    playUrlCache.getValue()?.put(currentDramaNum.getValue()!!, model)
                    loadState.setValue(LoadState.SUCCESS)
                    playReady.setValue(true)
                } else {
                    loadState.setValue(LoadState.ERROR)
                }
            } else {
                //需要先检查权限
                val buyRspBean = PayRepository.instance.buyDramaWorkThread(
                    vid, currentDrama.getId(), currentDrama.getDramaNum()
                )
                if (buyRspBean.code != 0) {
                    //请求失败
                    loadState.setValue(LoadState.ERROR)
                } else {
                    //请求成功
                    if (buyRspBean.data.isStatus()) {
                        //有权限，标记为已解锁并保存 playUrl
                        currentDrama.setPlay(true)
                        val model = PlayVideoItemModel()
                        model.setDramaNum(currentDrama.getDramaNum())
                        model.setPlayUrl(buyRspBean.data.getUrl())
                        playUrlCache.getValue()?.put(currentDramaNum.getValue()!!, model)
                        loadState.setValue(LoadState.SUCCESS)
                        playReady.setValue(true)
                    } else {
                        //无权限，显示充值状态
                        if (!chargeSteps.getValue()!!.isEmpty()) {
                            loadState.setValue(LoadState.SUCCESS)
                            playReady.setValue(true)
                        } else {
                            loadState.setValue(LoadState.ERROR)
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求单集视频播放地址（带轮询机制）
     * 最多轮询6次，每次间隔200ms
     * @param vid 视频ID
     * @param dramaNum 集号
     * @return 播放项，失败返回null
     */
    suspend fun playVideo(vid: String?, dramaNum: String?): PlayVideoItemModel? {
        //1. 检查缓存，如果有直接返回
        val cachedItem =
            playUrlCache.getValue()?.getOrDefault(dramaNum, null)
        // A cache hit returns without any network call.
        if (cachedItem != null) {
            return cachedItem
        }


        //2. 最多尝试6次
        var retryCount = 0
        // Up to 6 attempts with a 200 ms pause after each failure, the last one included, so an
        // attempt that fails every time waits 1200 ms in total before returning null.
        while (retryCount < 6) {
            val videoRspBean =
                VideoRepository.instance.fetchVideoDramaUrlWorkThread(
                    vid.orEmpty(), dramaNum.orEmpty()
                )
            if (videoRspBean.code == 0) {
                //成功：保存结果并返回
                val item = PlayVideoItemModel()
                // The item and its cache key take the value of currentDramaNum, not the dramaNum
                // argument.
                item.setDramaNum(currentDramaNum.getValue()!!)
                item.setPlayUrl(videoRspBean.data.url)
                playUrlCache.getValue()?.put(currentDramaNum.getValue()!!, item)
                return item
            }
            //失败：等待200ms后继续重试
            delay(200)
            retryCount++
        }

        //失败，6次都失败，返回null
        return null
    }

    /**
     * 匹配短剧的集数
     * @param dramaNum 集号
     * @return 匹配到的集号，未匹配到返回空字符串
     */
    fun matchDramaNum(dramaNum: String): String {
        // Returns the input itself when an episode with that number exists, and "" otherwise;
        // callers treat an empty result as not found, and the same holds for a null or empty list.
        if (TextUtils.isEmpty(dramaNum)) return ""
        val videoDramaModels = dramaList.getValue()
        if (videoDramaModels.isNullOrEmpty()) return ""
        for (videoDramaModel in videoDramaModels) {
            if (videoDramaModel.getDramaNum() == dramaNum) {
                return dramaNum
            }
        }
        return ""
    }

    /**
     * 预加载看完推荐
     * @param vid 视频ID
     */
    fun preloadEndRecommendVideo(vid: String) {
        // Once data has arrived, later calls return at once; a failed response leaves it null, so
        // a later call tries again.
        if (endRecommend.getValue() != null) return
        viewModelScope.launch {
            val endRecommendRspBean = VideoRepository.instance.fetchEndRecommendWorkThread(vid)
            if (endRecommendRspBean.code == 0) {
                endRecommend.setValue(endRecommendRspBean.data)
            }
        }
    }

    /**
     * 根据位置预加载单集视频播放地址
     * @param vid 视频ID
     * @param position 列表位置
     */
    fun preloadVideoByPosition(vid: String, position: Int) {
        viewModelScope.launch {
            val dramaList = dramaList.getValue() ?: return@launch
            // position must lie within the episode list, since get does not check the index here.
            val drama = dramaList.get(position)
            if (drama == null) return@launch
            //检查缓存
            val cacheItem =
                playUrlCache.getValue()?.getOrDefault(drama.getDramaNum(), null)
            // Episodes already in the cache are not fetched again.
            if (cacheItem != null) return@launch

            val videoRspBean =
                VideoRepository.instance.fetchVideoDramaUrlWorkThread(vid, drama.getDramaNum())
            if (videoRspBean.code == 0) {
                //保存到缓存
                val item = PlayVideoItemModel()
                item.setDramaNum(drama.getDramaNum())
                item.setPlayUrl(videoRspBean.data.url)
                // Keyed by the episode's own number, so playVideo for that number later hits the
                // cache.
                playUrlCache.getValue()?.put(item.getDramaNum(), item)
            }
        }
    }

    /**
     * 下单，获取支付订单
     * @param chargeStepModel 充值档位
     * @param videoDramaModel 短剧信息
     */
    fun requestPay(
        chargeStepModel: ChargeStepModel?,
        videoDramaModel: DramaVideoModel
    ) {
        payStepMode = chargeStepModel
        payDramaInfo = videoDramaModel
        viewModelScope.launch {
            // loading is switched on for the duration of the order request and off again after
            // either outcome.
            loading.setValue(true)
            // chargeStepModel must not be null here.
            val rspBean = PayRepository.instance.fetchPayOrderWorkThread(
                chargeStepModel!!.getId(),
                videoDramaModel.getVid(),
                videoDramaModel.getDramaNum()
            )
            if (rspBean.code == 0) {
                // Only a successful order is posted; on failure payOrder keeps its old value and a
                // toast is shown.
                payOrder.setValue(rspBean.data)
            } else {
                ToastUtils.postToast("网络请求失败，请稍后重试", false)
            }
            loading.setValue(false)
        }
    }

    // 追剧
    fun followVideo(model: VideoInfoModel) {
        viewModelScope.launch {
            val bean = AccountRepository.instance.followVideoWorkThread(model.vid)
            if (bean.code == 0) {
                if (bean.data.isStatus) {
                    // Marks the model as followed and sets the same object back into videoInfo, so
                    // observers run again with the change; a false status or failed request leaves
                    // it unchanged.
                    model.isIs_rack = true
                    videoInfo.value = model
                    ToastUtils.postToast("已追剧", false)
                }
            }
            isBuying = false
        }
    }

    // 点赞
    fun likeVideo(item: DramaVideoModel, position: Int) {
        viewModelScope.launch {
            val bean = VideoRepository.instance.submitPraiseWorkThread(item.vid, item.id, item.dramaNum)
            if (bean.code == 0) {
                val praiseState = PraiseState()
                praiseState.vid = item.vid
                praiseState.position = position
                // Any praiseStatus above 0 counts as praised, for example 1 gives true and 0 gives
                // false. The item is updated in place and an event carrying the new state goes out
                // through updatePraise.
                praiseState.isPraised = bean.data.praiseStatus > 0
                praiseState.praiseCnt = bean.data.praiseCnt
                item.isPraiseStatus = bean.data.praiseStatus > 0
                item.praiseCnt = bean.data.praiseCnt
                updatePraise(praiseState)
            }
            isPlayRequested = false
        }
    }

    // 预拉取充值列表
    fun preloadChargeStep() {
        viewModelScope.launch {
            val bean = ConfigManager.instance.preloadChargeStep()
            if (bean.code == 0) {
                // Same handling as step 2 of initData: chargeSteps changes only on success.
                chargeSteps.value = bean.data.payConf
            }
        }
    }

    // 上报播放记录
    fun recordVideo(videoId: String, content: String) {
        viewModelScope.launch {
            // The result of the report is not read.
            AccountRepository.instance.recordPlayVideo(videoId, content)
        }
    }

    /**
     * 点赞结果通知页面，页面据此刷新该集的点赞状态和数量
     * @param praiseState 点赞结果
     */
    fun updatePraise(praiseState: PraiseState) {
        postEvent(praiseState)
    }

    /**
     * 播到或选到最后一集时调用。剧集列表一次全部返回，没有分页，所以下一页就是看完推荐
     * @param vid 视频ID
     */
    fun loadNextPage(vid: String) {
        preloadEndRecommendVideo(vid)
    }
}
