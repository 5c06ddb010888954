/*
 * Checks an order's payment through PayRepository, with payLoading true while it runs; when
 * confirmed, it stores the returned gold on the shared user account and posts a
 * BalanceChangedEvent.
 */
package app.viewmodel

import com.zaltadex.app.json.User
import com.zaltadex.app.model.OrderModel
import events.BalanceChangedEvent
import app.repository.PayRepository

class PlayCheckOrderContinuation(private val playViewModel: PlayVideoVM, private val orderModel: OrderModel?) {
    suspend operator fun invoke(){
        playViewModel.payLoading.value = true
        // A null orderModel throws here, leaving payLoading true.
        val orderid = orderModel!!.orderid
        val bean = PayRepository.instance.fetchCheckOrderWorkThread(orderid)
        if (bean.code == 0 && bean.data.isStatus) {
            User.instance.account!!.gold = bean.data.gold
            playViewModel.postEvent(BalanceChangedEvent())
        }
        playViewModel.payLoading.value = false
    }
}
