/*
 * Switches the app to the account stored in newUsr after an SMS check reported a change. It wipes
 * the stored user data, records the new user id and refetches user info. Every branch ends with
 * loginState and loadState set to SUCCESS.
 */
package app.viewmodel

import event.UserChangeEvent
import app.repository.AccountRepository
import com.zaltadex.app.json.User
import com.zaltadex.app.model.AccountModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.LoginState
import util.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun changeUserInfoJob(viewModel: LoginViewModel) {
    viewModel.loadState.value = LoadState.LOADING
    // Requires newUsr to have been set, as checkSmsCodeJob does when isChange is true; the !!
    // throws if it is null.
    val smsCheckResult = viewModel.newUsr.value!!
    val rspBean = AccountRepository.instance.changeUser(smsCheckResult.data.changeToken)
    if (rspBean.code == 0) {
        if (rspBean.data.isStatus) {
            with(User.get()) {
                // Clears all stored preferences and installs a fresh AccountModel before setting
                // user_id, so no field of the old account carries over.
                prefs.edit().clear().apply()
                account = AccountModel()
                User.get().account!!.user_id = viewModel.newUsr.value!!.data.user_id
                AccountRepository.instance.fetchUserInfoWorkThread()
                viewModel.loginState.value = LoginState.SUCCESS
                viewModel.loadState.value = LoadState.SUCCESS
                viewModel.postEvent(UserChangeEvent())
            }
        } else {
            // When the server declines the change, the states are still set to SUCCESS so the
            // loading view is dismissed.
            viewModel.loginState.value = LoginState.SUCCESS
            viewModel.loadState.value = LoadState.SUCCESS
        }
    } else {
        ToastUtils.postToast("请检查网络后重试", false)
        viewModel.loginState.value = LoginState.SUCCESS
        viewModel.loadState.value = LoadState.SUCCESS
    }
}

/**
 * The job Java launches on the view model's scope.
 */
class ChangeUserInfoJob(private val vm: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeUserInfoJob(vm)
}
