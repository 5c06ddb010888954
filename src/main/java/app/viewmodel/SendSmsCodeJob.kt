/*
 * Requests an SMS code for a phone number, shows a toast with the outcome and starts or resets the
 * resend countdown.
 */
package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ToastUtils

/**
 * The receiver is the scope that runs the job, which gives access to launch.
 */
internal suspend fun CoroutineScope.sendSmsCodeJob(viewModel: LoginViewModel, userPhone: String) {
    viewModel.loadState.value = LoadState.LOADING
    val rspBean = AccountRepository.instance.sendSmsCodeWorkThread(userPhone)
    var hintMessage: String
    if (rspBean.code == 0) {
        if (rspBean.data.isStatus) {
            // The countdown runs in a child coroutine on the Main dispatcher, and it is not
            // awaited, so the toast and state update follow at once.
            launch(Dispatchers.Main) {
                viewModel.startCountdown()
            }
            hintMessage = rspBean.data.message ?: "发送成功"
        } else {
            // Resetting countdown to 0 on either failure path lets the user request a code again.
            viewModel.countdown.value = 0
            hintMessage = rspBean.data.message ?: "发送失败"
        }
    } else {
        viewModel.countdown.value = 0
        hintMessage = "发送失败"
    }
    ToastUtils.postToast(hintMessage, false)
    viewModel.loadState.value = LoadState.SUCCESS
}

/**
 * The job Java launches on the view model's scope; the launched coroutine is the receiver of the
 * function above.
 */
class SendSmsCodeJob(
    private val vm: LoginViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.sendSmsCodeJob(vm, phone)
}
