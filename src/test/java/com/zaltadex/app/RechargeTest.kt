package com.zaltadex.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import app.config.ConfigManager
import app.dialog.PayDialog
import app.follow.MineFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zaltadex.app.activity.ContactUsActivity
import com.zaltadex.app.activity.LoginTelActivity
import com.zaltadex.app.activity.MainActivity
import com.zaltadex.app.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private val server = Backend.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun guest() {
        freshGuest()
        // today's cancel-dialog offers start again for each test (the config singleton outlives a test)
        ConfigManager.instance.prefs.edit().remove("day_recharge_count").apply()
    }

    /**
     * WeChat as a phone with WeChat has it. The WeChat SDK sends requests only to a package named
     * com.tencent.mm signed with WeChat's certificate, the one the SDK itself holds.
     */
    private fun installWeChat() {
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                // WeChat's own manifest names its pay entry; the SDK reads it before sending a PayReq
                metaData = Bundle().apply {
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity")
                }
            }
        })
    }

    /** The activities started since the last call (the WeChat SDK may hand one intent over twice). */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The request the app handed to WeChat (the SDK starts WeChat with it). */
    private fun payRequestSentToWeChat(): PayReq {
        var intent: Intent? = null
        waitUntil("a request to WeChat") {
            intent = started().lastOrNull { it.component?.packageName == "com.tencent.mm" }
            intent != null
        }
        return PayReq().apply { fromBundle(intent!!.extras) }
    }

    /** WeChat's answer to a pay request, sent to the app's WXPayEntryActivity the way WeChat's SDK sends it. */
    private fun weChatAnswers(errCode: Int, prepayId: String): WXPayEntryActivity {
        started()
        val bundle = Bundle()
        PayResp().apply { this.errCode = errCode; this.prepayId = prepayId }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        val intent = started().first()
        assertEquals(WXPayEntryActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
    }

    private class Mine(val ctl: ActivityController<MainActivity>) {
        val fragment: MineFragment get() = ctl.get().mineFragment
    }

    private val opened = ArrayList<Mine>()

    /** A Mine tab left alive would still get the next test's pay results from the EventBus. */
    @After
    fun closeMineTabs() = opened.forEach { runCatching { it.ctl.pause().stop().destroy() } }

    /** The Mine tab and its recharge dialog, once the recharge choices (/Config/getPayTemplate) are loaded. */
    private fun openRecharge(): Pair<Mine, PayDialog> {
        val mine = Mine(Robolectric.buildActivity(MainActivity::class.java).setup()).also { opened += it }
        mine.ctl.get().binding.tvTabMine.performClick()
        waitUntil("the recharge choices") { ConfigManager.instance.chargeSteps.size == 6 && mine.fragment.binding.tvName.text.isNotEmpty() }
        mine.fragment.binding.tvGoCharge.performClick()
        val dialog = mine.fragment.chargeStepDialog
        assertTrue(dialog.isShowing)
        return mine to dialog
    }

    @Test
    fun rechargeChoiceOrdersAndHandsThePayRequestToWeChat() {
        logInWithNewPhone()
        installWeChat()
        val (mine, dialog) = openRecharge()
        val v = dialog.binding.payView.binding

        assertEquals(listOf("600K币", "1300K币", "3500K币", "6000K币", "12500K币", "25800K币"),
            listOf(v.item1Text1, v.item2Text1, v.item3Text1, v.item4Text1, v.item5Text1, v.item6Text1).map { it.text.toString() })
        assertEquals("加赠100K币", v.item2Text2.text.toString())
        assertEquals("12元", v.item2Text3.text.toString())
        // the marked choice
        assertEquals(listOf(false, false, true, false, false, false),
            listOf(v.item1, v.item2, v.item3, v.item4, v.item5, v.item6).map { it.isSelected })
        assertEquals(View.VISIBLE, v.item3Tag.visibility)
        assertEquals("热门", v.item3Tag.text.toString())
        assertEquals("账户余额：0 K币", v.tvGold.text.toString())

        v.item2.performClick()
        waitUntil("the order") { server.orderIds(Backend.token()).size == 1 }
        val req = payRequestSentToWeChat()
        val order = mine.fragment.viewModel.orderInfo.value!!
        assertEquals(server.orderIds(Backend.token()).single(), order.orderid)
        assertEquals(order.prepayid, req.prepayId)
        assertEquals(order.sign, req.sign)
        assertFalse(server.isOrderPaid(order.orderid))
    }

    @Test
    fun loggedOutChoiceGoesToLogin() {
        val (mine, dialog) = openRecharge()
        dialog.binding.payView.binding.item1.performClick()
        idle()
        assertEquals("要登录后才能充值哦", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(LoginTelActivity::class.java.name), started().map { it.component!!.className })
        assertTrue(server.orderIds(Backend.token()).isEmpty())
    }

    @Test
    fun unpaidOrderOpensTheCancelPayDialog() {
        logInWithNewPhone()
        installWeChat()
        val (mine, dialog) = openRecharge()
        dialog.binding.payView.binding.item1.performClick()
        var req = payRequestSentToWeChat()
        val cancel = mine.fragment.repayDialog

        // The user gives up in WeChat; WeChat answers, the entry closes and the app offers the choices.
        mine.ctl.pause()
        val entry = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, req.prepayId)
        assertTrue(entry.isFinishing)
        mine.ctl.resume()
        assertTrue(cancel.isShowing)
        val c = cancel.binding
        assertEquals(View.VISIBLE, c.firstStateLayout.visibility)
        assertEquals(View.GONE, c.secondStateLayout.visibility)
        assertFalse(server.isOrderPaid(server.orderIds(Backend.token()).single()))
        // "继续支付" leads on to repay / contact; "联系客服" opens the contact page
        c.continueView.performClick()
        assertEquals(View.GONE, c.firstStateLayout.visibility)
        assertEquals(View.VISIBLE, c.secondStateLayout.visibility)
        c.contactView.performClick()
        assertFalse(cancel.isShowing)
        assertEquals(listOf(ContactUsActivity::class.java.name), started().map { it.component!!.className })

        // Back from the contact page the user picks again (the pay dialog is still open) and gives up again:
        // the dialog starts over; close once, then "重新支付" orders the same choice again.
        assertTrue(dialog.isShowing)
        dialog.binding.payView.binding.item1.performClick()
        waitUntil("the second order") { server.orderIds(Backend.token()).size == 2 }
        req = payRequestSentToWeChat()
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, req.prepayId)
        assertTrue(cancel.isShowing)
        assertEquals(View.VISIBLE, c.firstStateLayout.visibility)
        c.closeView.performClick()
        assertEquals(View.VISIBLE, c.secondStateLayout.visibility)
        c.confirmView.performClick()
        assertFalse(cancel.isShowing)
        waitUntil("the third order") { server.orderIds(Backend.token()).size == 3 }
        req = payRequestSentToWeChat()
        assertEquals(mine.fragment.viewModel.orderInfo.value!!.prepayid, req.prepayId)

        // Given up a third time: "狠心离开" leaves without a new order.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, req.prepayId)
        assertTrue(cancel.isShowing)
        c.leaveView.performClick()
        assertFalse(cancel.isShowing)
        idle()
        assertEquals(3, server.orderIds(Backend.token()).size)
        assertTrue(server.orderIds(Backend.token()).none { server.isOrderPaid(it) })
    }

    @Test
    fun testPaidOrderRaisesTheBalance() {
        logInWithNewPhone()
        installWeChat()
        val (mine, dialog) = openRecharge()
        dialog.binding.payView.binding.item1.performClick()
        val req = payRequestSentToWeChat()
        val orderId = server.orderIds(Backend.token()).single()

        mine.ctl.pause()
        assertTrue(server.markOrderPaid(orderId)) // the billing service reports the payment
        val entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, req.prepayId)
        assertTrue(entry.isFinishing)
        assertFalse(mine.fragment.repayDialog.isShowing)

        // back in the app, the order is checked and the balance shows the coins
        val checks = server.requestCount("/WechatPay/getOrderResult")
        mine.ctl.resume()
        waitUntil("the checked order") { server.requestCount("/WechatPay/getOrderResult") > checks }
        waitUntil("the new balance") { mine.fragment.binding.tvGold.text.startsWith("600K币") }
        assertEquals(600, server.gold(Backend.token()))
        assertEquals("账户余额：600 K币", dialog.binding.payView.binding.tvGold.text.toString())
    }
}
