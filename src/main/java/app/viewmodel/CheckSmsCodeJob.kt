package app.viewmodel

import app.repository.AccountRepository
import com.zaltadex.app.json.User
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.LoginState
import util.ToastUtils

internal suspend fun CheckSmsCodeJob(viewModel: LoginVM, userPhone: String, messageCode: String) {
    viewModel.loadState.value = LoadState.LOADING
    val rspBean = AccountRepository.get().checkSmsCode(userPhone, messageCode)
    if (rspBean.code == 0) {
        if (rspBean.data.isStatus) {
            // A valid code with isChange does not log in. The response is kept in newUsr for
            // ChangeUserInfoJob.
            if (rspBean.data.data.isChange) {
                viewModel.newUsr.value = rspBean.data
            } else {
                // Needs an existing account object, or this throws.
                User.get().account!!.apply {
                    this.login = true
                }
                AccountRepository.get().fetchUserInfo()
                viewModel.loginState.value = LoginState.SUCCESS
                ToastUtils.postToast("登录成功", false)
            }
        } else {
            ToastUtils.postToast(rspBean.data.message ?: "验证码过期或者失效", false)
        }
    } else {
        ToastUtils.postToast("网络请求失败，请检查网络后重试", false)
    }
    // Ends as SUCCESS on every path, including failures. The toast carries the outcome.
    viewModel.loadState.value = LoadState.SUCCESS
}
