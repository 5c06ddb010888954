package app.viewmodel

import com.zaltadex.app.model.OrderModel
import com.zaltadex.app.model.AccountModel
import app.repository.PayRepository

class MineCheckOrderContinuation(private val viewModel: MineViewModel, private val orderModel: OrderModel?) {
    suspend operator fun invoke() {
        viewModel.payLoading.j(true)
        // Requires a non-null order. payLoading is already true at this point.
        val orderid = orderModel!!.orderid

        val bean = PayRepository.instance.fetchCheckOrderWorkThread(orderid)
        if (bean.code == 0 && bean.data.isStatus) {
            val model: AccountModel? = viewModel.accountInfo.d()
            if (null != model) {
                // Gold is changed in place. The re-post below is what notifies observers.
                model.gold = bean.data.gold
            }
            viewModel.accountInfo.j(viewModel.accountInfo.d())
            // Replaces the checked order with an empty model.
            viewModel.orderInfo.j(OrderModel())
        }
        // Loading is cleared whether or not the check succeeded.
        viewModel.payLoading.j(false)
    }
}
