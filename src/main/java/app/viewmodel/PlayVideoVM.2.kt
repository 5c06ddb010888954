package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zaltadex.app.app.App
import com.zaltadex.app.model.ChargeStepMode
import com.zaltadex.app.model.DramaVideoModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.OrderModel
import com.zaltadex.app.model.PlayVideoItemModel
import com.zaltadex.app.model.VideoInfoModel
import com.zaltadex.app.net.responseBean.EndRecommendRspBean
import app.config.ConfigManager
import json.JsonEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.PayRepository
import app.repository.VideoRepository
import util.ToastUtils
import java.util.concurrent.TimeUnit

class PlayVideoVM : BaseViewModel() {
    var isBuying: Boolean = false
    var isPlayRequested: Boolean = false
    var payStepMode: ChargeStepMode? = null
    var payDramaInfo: DramaVideoModel? = null

    val loadState: MutableLiveData<LoadState?> = MutableLiveData<LoadState?>()
    val playReady: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val chargeSteps: MutableLiveData<List<ChargeStepMode?>?> =
        MutableLiveData<List<ChargeStepMode?>?>()
    val videoInfo: MutableLiveData<VideoInfoModel?> = MutableLiveData<VideoInfoModel?>()
    val dramaList: MutableLiveData<List<DramaVideoModel>?> =
        MutableLiveData<List<DramaVideoModel>?>()
    val playUrlCache: MutableLiveData<o.h_2<String, PlayVideoItemModel>?> =
        MutableLiveData<o.h_2<String, PlayVideoItemModel>?>()
    var payLoading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    var canPlay: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val currentDramaNum: MutableLiveData<String?> = MutableLiveData<String?>()
    val endRecommend: MutableLiveData<EndRecommendRspBean.Data?> =
        MutableLiveData<EndRecommendRspBean.Data?>()
    var payOrder: MutableLiveData<OrderModel?> = MutableLiveData<OrderModel?>()


    init {
        // The default values are set here: an empty step list and cache, episode "0", not ready,
        // and canPlay true.
        chargeSteps.setValue(mutableListOf<ChargeStepMode?>())
        loadState.setValue(LoadState.SUCCESS)
        playUrlCache.setValue(o.h_2<String, PlayVideoItemModel>())
        dramaList.setValue(mutableListOf<DramaVideoModel>())
        currentDramaNum.setValue("0")
        playReady.setValue(false)
        payLoading.setValue(false)
        canPlay.setValue(true)
    }

    /**
     * 初始化短剧数据（含权限检查）
     * @param vid 视频ID
     * @param dramaNum 集号
     */
    fun initData(vid: String, dramaNum: String) {
        val app = App.Companion.getInstance()
        // extraInfo is consumed once: it is cleared on a match, so only the first open of this vid
        // records the ad key.
        if (app.extraInfo == vid) {
            app.extraInfo = ""
            val config = ConfigManager.getInstance()
            // The key is the ad channel and the vid joined by a colon, e.g. "ch1:42". It is added
            // to the saved set only if not already there.
            val json = config.getAdChannel() + ":" + vid
            if (json.isNotEmpty() && !config.hasAdVid(json)) {
                // If adVids is null, nothing is recorded. Otherwise the whole set is saved as JSON
                // under "ad_vid".
                val set = config.adVids
                if (set != null) {
                    set.add(json)
                    config.prefs.edit()
                        .putString("ad_vid", JsonEncoder(4).toJson(set))
                        .apply()
                }
            }
        }
        viewModelScope.launch {
            loadState.setValue(LoadState.LOADING)

            //1. 获取短剧集数等基础信息
            val mVideoRsp = VideoRepository.getInstance().fetchVideoDrama(vid)
            if (mVideoRsp.code != 0) {
                loadState.setValue(LoadState.ERROR)
                return@launch
            }
            videoInfo.setValue(mVideoRsp.data.videoInfo)
            dramaList.setValue(mVideoRsp.data.list)
            // This runs after dramaList is set because matchDramaNum reads it. An empty or unknown
            // episode number falls back to the episode given in videoInfo.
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
            val chargeStepRspBean = ConfigManager.getInstance().preloadChargeStep()
            // On failure chargeSteps keeps the empty list set in init. A locked episode then ends
            // in ERROR below.
            if (chargeStepRspBean.code == 0) {
                chargeSteps.setValue(chargeStepRspBean.data.payConf)
            }

            //3. 检查当前集是否可以播放
            val currentNum: String = currentDramaNum.getValue()!!
            var currentDrama: DramaVideoModel? = null
            val dramas: List<DramaVideoModel>? = dramaList.getValue()

            // If currentNum has no match in dramas, currentDrama stays null and loading fails.
            if (!currentNum.isNullOrEmpty() && !dramas.isNullOrEmpty()) {
                for (drama in dramas) {
                    if (drama.getDramaNum() == currentNum) {
                        currentDrama = drama
                        break
                    }
                }
            }

            if (currentDrama == null) {
                loadState.setValue(LoadState.ERROR)
                return@launch
            }

            if (currentDrama.isPlay()) {
                //可以直接播放
                val videoRspBean = VideoRepository.getInstance().fetchVideoDramaUrl(
                    vid, currentDramaNum.getValue()!!
                )
                if (videoRspBean.code == 0) {
                    //保存url
                    val model = PlayVideoItemModel()
                    model.setDramaNum(currentDramaNum.getValue()!!)
                    model.setPlayUrl(videoRspBean.data.url)
                    playUrlCache.getValue()?.put(currentDramaNum.getValue()!!, model)
                    loadState.setValue(LoadState.SUCCESS)
                    playReady.setValue(true)
                } else {
                    loadState.setValue(LoadState.ERROR)
                }
            } else {
                //需要先检查权限
                val buyRspBean = PayRepository.getInstance().buyDramaWorkThread(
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
        if (cachedItem != null) {
            return cachedItem
        }


        //2. 最多尝试6次
        var retryCount = 0
        // There are at most 6 requests. The 200 ms pause also follows the last failure, so a full
        // failure waits about 1.2 s plus request time before returning null.
        while (retryCount < 6) {
            val videoRspBean =
                VideoRepository.getInstance().fetchVideoDramaUrl(
                    vid, dramaNum
                )
            if (videoRspBean.code == 0) {
                //成功：保存结果并返回
                val item = PlayVideoItemModel()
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
        // This only fetches while no result is stored. A failed fetch leaves the value null, so a
        // later call tries again.
        if (endRecommend.getValue() != null) return
        viewModelScope.launch {
            val endRecommendRspBean = VideoRepository.getInstance().fetchEndRecommend(vid)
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
            // position must be a valid index into dramaList.
            val drama = dramaList.get(position)
            if (drama == null) return@launch
            //检查缓存
            val cacheItem =
                playUrlCache.getValue()?.getOrDefault(drama.getDramaNum(), null)
            // Episodes already cached are not requested again.
            if (cacheItem != null) return@launch

            val videoRspBean =
                VideoRepository.getInstance().fetchVideoDramaUrl(vid, drama.getDramaNum())
            if (videoRspBean.code == 0) {
                //保存到缓存
                val item = PlayVideoItemModel()
                item.setDramaNum(drama.getDramaNum())
                item.setPlayUrl(videoRspBean.data.url)
                playUrlCache.getValue()?.put(item.getDramaNum(), item)
            }
        }
    }

    /**
     * 下单，获取支付订单
     * @param chargeStepMode 充值档位
     * @param videoDramaModel 短剧信息
     */
    fun requestPay(
        chargeStepMode: ChargeStepMode?,
        videoDramaModel: DramaVideoModel
    ) {
        // The step and episode are stored before the request so they are still available when
        // payOrder is delivered.
        payStepMode = chargeStepMode
        payDramaInfo = videoDramaModel
        viewModelScope.launch {
            loading.setValue(true)
            // chargeStepMode must not be null here.
            val rspBean = PayRepository.getInstance().fetchPayOrderWorkThread(
                chargeStepMode!!.getId(),
                videoDramaModel.getVid(),
                videoDramaModel.getDramaNum()
            )
            if (rspBean.code == 0) {
                payOrder.setValue(rspBean.data)
            } else {
                ToastUtils.postToast("网络请求失败，请稍后重试", false)
            }
            // loading is cleared after both success and failure.
            loading.setValue(false)
        }
    }
}
