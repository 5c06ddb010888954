/*
 * Asks the pay repository to unlock an episode, then reloads the drama data for the video. It
 * publishes the video info, episode list and current episode to the PlayVideoVM. It then posts an
 * UnlockDialogEvent followed by an UnlockResultEvent. UnlockVideoCoroutine wraps it for Java.
 */
package app.viewmodel

import android.text.TextUtils
import app.repository.PayRepository
import app.repository.VideoRepository
import app.event.UnlockDialogEvent
import app.event.UnlockResultEvent
import com.zaltadex.app.model.LoadState
import util.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun unlockVideoCoroutine(videoId: String, dramaId: String, viewModel: PlayVideoVM, unlockType: Int) {
    val unlockRspBean = PayRepository.instance.unlockVideoWorkThread(videoId, dramaId)
    // 解锁失败
    val originRspBean = unlockRspBean
    // A non-zero code returns with no toast, state change or event.
    if (originRspBean.code != 0) return
    // Code 0 without a useful result shows a toast and stops before anything is reloaded.
    if (!originRspBean.isUseful) {
        ToastUtils.postToast("解锁失败！",false)
        return
    }
    // 解锁成功, 重新获取视频播放列表
    val rspBean = VideoRepository.instance.fetchVideoDramaWorkThread(videoId)
    // If the reload fails, only an error load state is set and neither event is posted.
    if (rspBean.code != 0) {
        viewModel.loadState.value = LoadState.ERROR
        return
    }
    // 视频信息
    viewModel.videoInfo.value = rspBean.data.videoInfo
    // 视频播放列表
    viewModel.dramaList.value = rspBean.data.list
    // 布局显示
    viewModel.loadState.value = LoadState.SUCCESS
    // TextUtils.isEmpty is true for null or "", so when dramaId matches no episode, the video
    // info's drama_num becomes the current episode.
    if (TextUtils.isEmpty(viewModel.matchDramaNum(dramaId))) {
        // 未匹配到剧集时，使用视频信息中的剧集号
        viewModel.currentDramaNum.value = rspBean.data.videoInfo.drama_num
    } else {
        viewModel.currentDramaNum.value = dramaId
    }

    // 发送解锁弹窗事件
    val unlockDialogEvent = UnlockDialogEvent()
    // The dialog event is posted first, before the result event.
    viewModel.postEvent(unlockDialogEvent)

    // 发送解锁结果事件
    val unlockEvent = UnlockResultEvent()
    // The result event carries the requested video id and unlock type along with the success flag.
    unlockEvent.videoId = videoId
    unlockEvent.unlockType = unlockType
    unlockEvent.success = false     // 默认失败
    // 接口响应成功且解锁有效时，才把success设为true
    if (unlockRspBean.code == 0 && unlockRspBean.isUseful) {
        unlockEvent.success = true
    }
    viewModel.postEvent(unlockEvent)
}

/**
 * The job Java launches on the view model's scope.
 */
class UnlockVideoCoroutine(
    private val videoId: String,
    private val dramaId: String,
    private val vm: PlayVideoVM,
    private val unlockType: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = unlockVideoCoroutine(videoId, dramaId, vm, unlockType)
}
