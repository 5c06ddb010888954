/*
 * Wraps UserApi account and video calls in suspend functions that switch to Dispatchers.IO and
 * return the server's response bean to the caller. The init, OAID, user-change and user-info calls
 * also copy fields from a successful response into the shared User singleton, ConfigManager and
 * App. The other methods pass their arguments straight through and change no shared state. Callers
 * must be inside a coroutine and reach the repository through the lazily created instance.
 */
package app.repository

import android.os.Build
import app.api.BaseApi
import app.api.UserApi
import app.config.ConfigManager
import com.zaltadex.app.app.App
import com.zaltadex.app.json.User
import com.zaltadex.app.net.requestBean.PushOaidReqBean
import com.zaltadex.app.net.responseBean.ChangeUserRespBean
import com.zaltadex.app.net.responseBean.FollowListRspBean
import com.zaltadex.app.net.responseBean.FollowVideoRspBean
import com.zaltadex.app.net.responseBean.LogOutRespBean
import com.zaltadex.app.net.responseBean.OaidInitRspBean
import com.zaltadex.app.net.responseBean.PraiseVideoRspBean
import com.zaltadex.app.net.responseBean.ReportRespBean
import com.zaltadex.app.net.responseBean.SignInitRspBean
import com.zaltadex.app.net.responseBean.SmsCheckRespBean
import com.zaltadex.app.net.responseBean.SmsSendRespBean
import com.zaltadex.app.net.responseBean.UserInfoRspBean
import com.zaltadex.app.net.responseBean.UserInitRspBean
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DeviceUtils
import util.ServerClock

/**
 * 账号相关的数据管理
 */
class AccountRepository {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still create only
         * one AccountRepository.
         */
        val instance by lazy { AccountRepository() }
    }

    /**
     * 用户初始化
     */
    suspend fun userInitWorkThread(): UserInitRspBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().userInit()
        // Only code 0 updates shared state; any other code leaves User, ConfigManager and App
        // untouched, and the response is still returned for the caller to inspect.
        if (res.code == 0) {
            User.get().token = res.data.token
            // user_id receives the same token value here; fetchUserInfoWorkThread later overwrites
            // it with the server's user_info.user_id.
            User.get().account.user_id = res.data.token
            User.get().account.isLogin = res.data.isIsLogin
            //服务器下发的广告用户标识
            User.get().initialized = res.data.isIs_ad_user
            // A null channel is stored as an empty string, so adChannel never holds null after a
            // successful init.
            ConfigManager.instance.adChannel = res.data.channel?:""
            // A null vid is treated as an empty string, and pendingAdVid is set only when
            // ConfigManager does not already hold that vid.
            if (!ConfigManager.instance.hasAdVid(res.data.vid?:"")) {
                App.getInstance().pendingAdVid = res.data.vid?:""
            }
        }
        return@withContext res
    }

    /**
     * 保存 OAID 至服务器
     */
    suspend fun saveOaid(): OaidInitRspBean = withContext(Dispatchers.IO) {

        // Every branch of the run block assigns bean before it is read. The codes it can hold are:
        // 1 if the request was not allowed, -1 for a non-200 HTTP status or a non-network
        // exception, -2 for an empty body, -3 for a network error, and otherwise the server's own
        // code.
        var bean: OaidInitRspBean
        UserApi.getInstance().run {
            // When isRequestAllowed refuses, no request is sent. Code 1 then fails the check
            // below, so no state is written.
            if (!isRequestAllowed("saveOaid")) {
                bean = OaidInitRspBean()
                bean.code = 1
                return@run
            }
            try {
                val oaidReq = PushOaidReqBean()
                oaidReq.oaid = User.getInstance().getOaid()
                oaidReq.android_id = DeviceUtils.getAndroidId()
                oaidReq.brand = Build.BRAND
                oaidReq.model = Build.MODEL
                oaidReq.manufacturer = Build.MANUFACTURER
                val call = service.saveOaid("max-age=0", BaseApi.buildBody(oaidReq), 1)
                // execute() is a blocking Retrofit call, which is acceptable only because the
                // whole function already runs on Dispatchers.IO.
                val rsp = call.execute()
                //先判网络
                if (rsp.raw().code != 200) {
                    bean = OaidInitRspBean()
                    bean.code = -1
                    return@run
                }
                //再判业务
                if (rsp.body() == null) {
                    bean = OaidInitRspBean()
                    bean.code = -2
                } else {
                    bean = rsp.body()!!
                    // The server time is synced only when a parsed body exists, not on error beans
                    // built locally.
                    syncServerTime(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bean = OaidInitRspBean()
                // The message is filled from the exception in both cases, so callers can show it
                // whether the code is -3 or -1.
                bean.code = if (BaseApi.isNetworkError(e)) -3 else -1
                bean.message = BaseApi.getErrorMessage(e)
            }
        }
        // Besides code 0, the bean must report isUseful before the ad flag, channel and pending
        // vid are applied. The steps match userInitWorkThread.
        if (bean.code == 0 && bean.isUseful) {
            //服务器下发的广告用户标识
            User.get().initialized = bean.data.isIs_ad_user
            ConfigManager.instance.adChannel = bean.data.channel?:""
            if (!ConfigManager.instance.hasAdVid(bean.data.vid?:"")) {
                App.getInstance().pendingAdVid = bean.data.vid?:""
            }
        }
        return@withContext bean
    }

    /**
     * 切换用户，更新 Token
     */
    suspend fun changeUser(changeToken: String): ChangeUserRespBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().confirmUserChange(changeToken)
        // Both a zero code and a true status are required; otherwise the old token stays in place.
        if (res.code == 0 && res.data.isStatus) {
            User.get().token = res.data.token
        }
        return@withContext res
    }

    /**
     * 用户信息
     */
    suspend fun fetchUserInfoWorkThread(): UserInfoRspBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().fetchUserInfo()
        if (res.code == 0) {
            User.get().account.user_id = res.data.user_info.user_id
            User.get().account.isLogin = res.data.user_info.isIsLogin
            User.get().account.nickname = res.data.user_info.nickname
            User.get().account.gold = res.data.user_info.gold
            // Only these five account fields are refreshed. The token is not touched by this call.
            User.get().account.avatar_url = res.data.user_info.avatar_url
            //存储到本地 json
            User.get().prefs.edit().putString("account", User.get().account.toJson()).apply()
        }
        return@withContext res
    }

    /**
     * 短信验证码发送
     */
    suspend fun sendSmsCodeWorkThread(phoneNum: String): SmsSendRespBean = withContext(Dispatchers.IO) {
        // This and the following methods are plain pass-throughs: they only move the UserApi call
        // onto the IO dispatcher and return its result unchanged.
        val res = UserApi.getInstance().sendSmsCode(phoneNum)
        return@withContext res
    }

    /**
     * 短信验证码验证
     */
    suspend fun checkSmsCodeWorkThread(phoneNum: String, code: String): SmsCheckRespBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().checkSmsCode(phoneNum, code)
        return@withContext res
    }

    /**
     * 登出
     */
    suspend fun logOutWorkThread(): LogOutRespBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().logOut()
        return@withContext res
    }

    /**
     * 收藏视频
     */
    suspend fun followVideoWorkThread(vid: String): FollowVideoRspBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().followVideo(vid)
        return@withContext res
    }

    /**
     * 取消收藏视频
     */
    suspend fun unFollowVideo(vid: String): FollowVideoRspBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().unFollowVideo(vid)
        return@withContext res
    }

    /**
     * 收藏列表查询
     */
    suspend fun fetchFollowListWorkThread(page: Int, pageSize: Int): FollowListRspBean = withContext(Dispatchers.IO) {
        // page and pageSize are forwarded as given. The same holds for the history and praise
        // lists below.
        val res = UserApi.getInstance().fetchFollowList(page, pageSize)
        return@withContext res
    }

    /**
     * 签到页面初始化
     */
    suspend fun fetchSignInitWorkThread(): SignInitRspBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().fetchSignInit()
        return@withContext res
    }

    /**
     * 播放历史查询
     */
    suspend fun fetchHistoryWorkThread(page: Int, pageSize: Int): VideoHistoryRspBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().fetchVideoHistory(page, pageSize)
        return@withContext res
    }

    /**
     * 点赞视频列表查询
     */
    suspend fun fetchPraiseList(page: Int, pageSize: Int): PraiseVideoRspBean = withContext(Dispatchers.IO) {
        val res = UserApi.getInstance().fetchPraiseList(page, pageSize)
        return@withContext res
    }

    /**
     * 播放视频上报
     */
    suspend fun recordPlayVideo(vid: String, dramaNum: String): ReportRespBean = withContext(Dispatchers.IO) {
        // The report timestamp is read from ServerClock in seconds at the moment of the call and
        // sent along with vid and dramaNum.
        val res = UserApi.getInstance().reportPlayVideo(vid, dramaNum, ServerClock.getInstance().currentTimeSeconds())
        return@withContext res
    }

}
