/*
 * Checks an SMS code for a phone number and either logs in the current account or hands a change
 * result to the view model. A change result goes into newUsr for ChangeUserInfoJob and does not
 * log in.
 */
package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.json.User
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.LoginState
import util.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun checkSmsCodeJob(viewModel: LoginViewModel, userPhone: String, messageCode: String) {
    viewModel.loadState.value = LoadState.LOADING
    val rspBean = AccountRepository.instance.checkSmsCodeWorkThread(userPhone, messageCode)
    if (rspBean.code == 0) {
        if (rspBean.data.isStatus) {
            // Here only newUsr is set; loginState is not touched.
            if (rspBean.data.data.isChange) {
                viewModel.newUsr.value = rspBean.data
            } else {
                // Requires an account to already exist; the !! throws otherwise.
                User.get().account!!.apply {
                    this.isLogin = true
                }
                AccountRepository.instance.fetchUserInfoWorkThread()
                viewModel.loginState.value = LoginState.SUCCESS
                ToastUtils.postToast("登录成功", false)
            }
        } else {
            // The server's message is shown when present, otherwise a fixed fallback.
            ToastUtils.postToast(rspBean.data.message ?: "验证码过期或者失效", false)
        }
    } else {
        ToastUtils.postToast("网络请求失败，请检查网络后重试", false)
    }
    // This line runs on every path that does not throw, so loadState ends as SUCCESS even after a
    // failed check.
    viewModel.loadState.value = LoadState.SUCCESS
}

/**
 * The job Java launches on the view model's scope.
 */
class CheckSmsCodeJob(
    private val vm: LoginViewModel,
    private val phone: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        checkSmsCodeJob(vm, phone, code)
}
