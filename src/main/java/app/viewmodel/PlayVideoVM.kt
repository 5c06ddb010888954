package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.config.ConfigManager
import app.event.PraiseState
import app.repository.AccountRepository
import app.repository.VideoRepository
import com.zaltadex.app.model.DramaVideoModel
import com.zaltadex.app.model.VideoInfoModel
import kotlinx.coroutines.launch
import util.ToastUtils

class PlayVideoVM : BaseViewModel() {

    val videoInfo = MutableLiveData<VideoInfoModel>()

    val chargeSteps = MutableLiveData<Any>()

    var isBuying = false

    // 追剧
    fun followVideo(model: VideoInfoModel) {
        // viewModelScope runs on the main thread, so LiveData values can be set directly here.
        viewModelScope.launch {
            val bean = AccountRepository.instance.followVideo(model.vid)
            if (bean.code == 0) {
                if (bean.data.isStatus) {
                    // The model is changed in place and set again so observers redraw the follow
                    // state.
                    model.is_rack = true
                    videoInfo.value = model
                    ToastUtils.postToast("已追剧", false)
                }
            }
            // Cleared on both success and a failed response.
            isBuying = false
        }
    }

    // 点赞
    fun likeVide(item: DramaVideoModel, position: Int) {
        viewModelScope.launch {
            val bean = VideoRepository.instance.fetchPraise(item.vid, item.id, item.dramaNum)
            if (bean.code == 0) {
                val praiseState = PraiseState()
                praiseState.vid = item.vid
                praiseState.position = position
                praiseState.isPraised = bean.data.praiseStatus > 0
                praiseState.praiseCnt = bean.data.praiseCnt
                // Any positive praiseStatus counts as praised. The list item is also updated in
                // place, so it shows the new count without a reload.
                item.praiseStatus = bean.data.praiseStatus > 0
                item.praiseCnt = bean.data.praiseCnt
                updatePraise(praiseState)
            }
        }
    }

    // 预拉取充值列表
    fun preloadChargeStep() {
        viewModelScope.launch {
            val bean = ConfigManager.instance.preloadChargeStep()
            if (bean.code == 0) {
                chargeSteps.value = bean.data.payConf
            }
        }
    }

    // 上报播放记录
    fun recordVideo(videoId: String, content: String) {
        viewModelScope.launch {
            // The result is ignored. The call is cancelled if the ViewModel is cleared first.
            AccountRepository.instance.recordPlayVideo(videoId, content)
        }
    }
}
