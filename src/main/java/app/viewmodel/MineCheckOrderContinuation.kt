/*
 * Checks an order's payment through PayRepository, with payLoading true while it runs. When
 * confirmed, the returned gold goes into the account model, accountInfo is set again so observers
 * refresh, and orderInfo resets to a fresh OrderModel.
 */
package app.viewmodel

import com.zaltadex.app.model.OrderModel
import com.zaltadex.app.model.AccountModel
import app.repository.PayRepository
import kotlinx.coroutines.CoroutineScope

class MineCheckOrderContinuation(private val viewModel: MineViewModel, private val orderModel: OrderModel?) : suspend (CoroutineScope) -> Unit {
    /** Run when Java launches this on the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.payLoading.value = true
        // A null orderModel throws here, leaving payLoading true.
        val orderid = orderModel!!.orderid

        val bean = PayRepository.instance.fetchCheckOrderWorkThread(orderid)
        if (bean.code == 0 && bean.data.isStatus) {
            val model: AccountModel? = viewModel.accountInfo.value
            if (null != model) {
                model.gold = bean.data.gold
            }
            viewModel.accountInfo.value = viewModel.accountInfo.value
            viewModel.orderInfo.value = OrderModel()
        }
        viewModel.payLoading.value = false
    }
}
