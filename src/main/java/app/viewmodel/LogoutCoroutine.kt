/*
 * Calls the logout endpoint and shows a toast with the outcome. When the server reports success,
 * it stores the returned token and posts a UserChangeEvent. It then clears settingVM.loading on
 * every path. LogoutCoroutine wraps it for launching from Java.
 */
package app.viewmodel

import app.repository.AccountRepository
import event.UserChangeEvent
import com.zaltadex.app.json.User
import util.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun logoutCoroutine(settingVM: SettingViewModel) {
    val rspBean = AccountRepository.instance.logOutWorkThread()
    if (rspBean.code == 0) {
        // 如果登出接口响应成功
        if (rspBean.isUseful) {
            // 如果登出成功，更新token并发送用户变更事件
            if (rspBean.data.isStatus) {
                User.get().token = rspBean.data.token
                settingVM.postEvent(UserChangeEvent())
            }
            ToastUtils.postToast("退出登录成功",false)
        }
    } else {
        // 网络请求失败
        ToastUtils.postToast("网络请求失败，请稍后重试",false)
    }
    // Reached after every branch, so the loading flag is cleared even when the request fails.
    settingVM.loading.value = false
}

/**
 * The job Java launches on the view model's scope.
 */
class LogoutCoroutine(private val vm: SettingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logoutCoroutine(vm)
}
