package com.zaltadex.app.app

import android.app.Application
import android.util.Log
import android.webkit.WebSettings
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaltadex.app.model.OrderModel
import com.zaltadex.app.net.responseBean.UpdateRspBean
import com.zaltadex.app.router.JumpRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application: holds the process-wide scope, the WeChat API, the start-up state and the
 * attribution vid handed from the server to the play screen.
 */
class App : Application() {

    companion object {
        /** WeChat open-platform app id, the same one WXEntryActivity registers. */
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

        /** Set in onCreate, before any other app code runs. */
        lateinit var app: App
            private set

        @JvmStatic
        fun getInstance(): App = app
    }

    /** Work that outlives screens (config preload); one failed child does not cancel the rest. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The vid of an ad-attributed drama to open once (from /User/init or /User/saveOaid); "" when none. */
    var pendingAdVid: String = ""

    /** The WebView user agent, sent as User-Agent on every API request. */
    @JvmField
    var webUserAgent: String = ""

    lateinit var wxApi: IWXAPI

    /** Both the preferences file name and the boolean key that records the accepted agreement. */
    @JvmField
    val agreementPrefKey: String = "agreement_accepted"

    /** Start-up result posted by initUser: 3 forced update, 4 ready, 5 update available, -2 failure. */
    val userState = MutableLiveData<Int>()

    /** The last update information from Config/checkUpdate. */
    var updateData: UpdateRspBean.DataBean? = null

    override fun onCreate() {
        super.onCreate()
        app = this
        webUserAgent = try {
            WebSettings.getDefaultUserAgent(this)
        } catch (e: Exception) {
            System.getProperty("http.agent") ?: ""
        }
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        wxApi.registerApp(WX_APP_ID)
        try {
            // Registers the app's route groups, then ARouter.init.
            JumpRouter.init(this)
        } catch (e: Exception) {
            Log.e("App", "router init failed", e)
        }
    }

    /** True when WeChat is installed, so its API can take requests. */
    fun isWxApiAvailable(): Boolean = wxApi.isWXAppInstalled

    /**
     * Hands a prepared order to WeChat pay. Returns true when the request was sent, i.e. the
     * caller should check the order when the user comes back; the result itself arrives as a
     * PayResultEvent from WXPayEntryActivity.
     */
    fun pay(order: OrderModel): Boolean {
        val req = PayReq()
        req.appId = order.appid
        req.partnerId = order.partnerid
        req.prepayId = order.prepayid
        req.packageValue = order.packageValue
        req.nonceStr = order.noncestr
        req.timeStamp = order.timestamp
        req.sign = order.sign
        return wxApi.sendReq(req)
    }
}
