/*
 * Buys one drama episode through PayRepository and posts a BuyDramaEvent to the play view model.
 * Success, meaning a zero code with status true, marks the episode playable and caches its play
 * URL; otherwise the event carries success false.
 */
package app.viewmodel

import com.zaltadex.app.model.DramaVideoModel
import com.zaltadex.app.model.PlayVideoItemModel
import events.BuyDramaEvent
import app.repository.PayRepository

class BuyDramaContinuation(
    private val token: String,
    private val dramaInfo: DramaVideoModel,
    private val index: Int,
    private val playViewModel: PlayVideoVM,
) {
    suspend operator fun invoke(){
        val bean = PayRepository.instance.buyDramaWorkThread(token, dramaInfo.id, dramaInfo.dramaNum)
        val event = BuyDramaEvent()
        event.vid = dramaInfo.vid
        event.index = index
        event.success = false
        if (bean.code == 0 && bean.data.isStatus) {
            //请求成功，修改双方数据
            event.success = true
            dramaInfo.isPlay = true

            //解析获取播放对象
            val model = PlayVideoItemModel()
            model.dramaNum = dramaInfo.dramaNum
            model.playUrl = bean.data.url
            // Keyed by currentDramaNum, not dramaInfo.dramaNum; skipped if the cache value is
            // null, and throws if currentDramaNum is null.
            playViewModel.playUrlCache.value?.put(playViewModel.currentDramaNum.value!!, model)
        }
        playViewModel.postEvent(event)
    }
}
