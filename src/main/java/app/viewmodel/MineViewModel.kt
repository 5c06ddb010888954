/*
 * Holds charge options, the current order and a copy of the user's account in LiveData. Charge
 * options come from ConfigManager and are loaded from the stored pay_config JSON only when that
 * shared list is empty. requestPay creates an order for the chosen option, and fetchUserInfo
 * refreshes the account copy after the repository call.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zaltadex.app.json.User
import com.zaltadex.app.model.AccountModel
import com.zaltadex.app.model.ChargeStepModel
import com.zaltadex.app.model.OrderModel
import app.config.ConfigManager
import json.JsonEncoder
import kotlinx.coroutines.launch
import app.repository.AccountRepository
import app.repository.PayRepository
import util.ToastUtils

class MineViewModel : BaseViewModel() {

    @JvmField
    val chargeSteps = MutableLiveData<List<ChargeStepModel>>()

    @JvmField
    val orderInfo = MutableLiveData<OrderModel>()
    @JvmField
    val accountInfo = MutableLiveData<AccountModel>()

    @JvmField
    var selectedStep: ChargeStepModel? = null


    init {
        val config = ConfigManager.instance
        if (config.chargeSteps.isEmpty()) {
            val jsons = config.prefs.getString("pay_config", "")
            @Suppress("UNCHECKED_CAST")
            val container = JsonEncoder(4).fromJsonList(jsons, ChargeStepModel::class.java) as MutableList<ChargeStepModel>?
            if (null != container && container.size > 0) {
                config.chargeSteps.addAll(container)
            }
        }
        chargeSteps.value = config.chargeSteps
        orderInfo.value = OrderModel()
        accountInfo.value = User.get().account!!.copy()
    }

    fun fetchUserInfo() {
        viewModelScope.launch {
            AccountRepository.instance.fetchUserInfoWorkThread()
            // The fetch result is ignored; the account is read again from User afterward.
            accountInfo.value = User.get().account!!.copy()
        }
    }


    fun requestPay(payInfo: ChargeStepModel) {
        // Recorded before the request, so it holds the chosen option even if creating the order
        // fails.
        selectedStep = payInfo
        viewModelScope.launch {
            payLoading.value = true

            val id = payInfo.id
            val bean = PayRepository.instance.fetchPayOrderWorkThread(id, "", "")
            if (bean.code == 0) {
                orderInfo.value = bean.data
            } else {
                ToastUtils.postToast("网络请求失败，请稍后重试", false)
            }
            payLoading.value = false
        }
    }

}
