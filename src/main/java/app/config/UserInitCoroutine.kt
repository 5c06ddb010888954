/*
 * Runs the startup user flow as a suspend extension on App. It first fetches the update config and
 * stops with a force-update state when one is required. Otherwise it runs account init only when
 * no token exists, then fetches user info. It finally posts a single result code to userState.
 */
package app.config

import android.text.TextUtils
import app.repository.AccountRepository
import app.repository.ConfigRepository
import com.zaltadex.app.app.App
import com.zaltadex.app.json.User
import com.zaltadex.app.net.responseBean.UpdateRspBean
import com.zaltadex.app.net.responseBean.UserInfoRspBean
import com.zaltadex.app.net.responseBean.UserInitRspBean
import kotlinx.coroutines.delay

suspend fun App.initUser() {
    var isForce = false
    var isUpdate = false
    val update = ConfigRepository.instance.fetchUpdateConfig() as UpdateRspBean
    if (update.code == 0) {
        updateData = update.data
    }
    // If the update fetch failed, an updateData value already held on App, if any, still sets both
    // flags.
    if (updateData != null) {
        isUpdate = updateData!!.isUpdate
        isForce = updateData!!.isForce
    }
    if (isForce) {
        //需要强制升级，不需要继续初始化
        userState.postValue(3)
    } else {
        var isInitSuccess = true
        // Init only runs when token is empty; otherwise it counts as successful and goes
        // straight to user info.
        if (TextUtils.isEmpty(User.get().token)) {
            val oaid = User.get().oaid
            val init = AccountRepository.instance.userInitWorkThread() as UserInitRspBean
            // 调用初始化接口时 oaid 为空，则稍后再取一次，取到后补充上报
            if (oaid.isEmpty()) {
                // Waits 100 ms and checks once more. If oaid is still empty after that, nothing
                // more is sent.
                delay(100)
                if (User.get().oaid.isNotEmpty()) {
                    AccountRepository.instance.saveOaid()
                }
            }
            isInitSuccess = init.code == 0
        }
        if (isInitSuccess) {
            val info = AccountRepository.instance.fetchUserInfoWorkThread() as UserInfoRspBean
            if (info.code == 0) {
                // 4 means ready with no update and 5 means ready with an optional update. -2 is
                // posted when either init or the user info call fails.
                if (!isUpdate) {
                    userState.postValue(4)
                } else {
                    userState.postValue(5)
                }
            } else {
                userState.postValue(-2)
            }
        } else {
            userState.postValue(-2)
        }
    }
}
