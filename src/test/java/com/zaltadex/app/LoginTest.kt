/*
 * Robolectric tests of phone and SMS login, account switching, the agreement links and the WeChat
 * login entry, with shared top-level helpers. freshGuest gives each test a new device and guest
 * account. type and userTap drive views the way a user would. enterPhoneAndCode runs a whole phone
 * login on a LoginTelActivity, using the code the server recorded. Results are checked on both
 * sides: the server's view of the token and the app's User state.
 */
package com.zaltadex.app

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import app.config.ConfigManager
import app.config.initUser
import app.dialog.UserSwitchDialog
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zaltadex.app.activity.LoginTelActivity
import com.zaltadex.app.activity.MainActivity
import com.zaltadex.app.activity.WebViewActivity
import com.zaltadex.app.app.App
import com.zaltadex.app.json.User
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.ClickUtils
import kotlin.random.Random

// ---- steps shared by the login, settings and recharge tests ----

/** A new guest, as the app's start (WelcomeActivity -> App.initUser) makes one. */
internal fun freshGuest() {
    freshEventBus()
    // a new device: the server hands a known device its last account back
    val app = RuntimeEnvironment.getApplication()
    // The random id is drawn from 2^40 values, so two tests rarely get the same device.
    android.provider.Settings.Secure.putString(app.contentResolver, "android_id", "dev" + Random.nextLong(1L shl 40))
    // Clearing the stored device id and token makes initUser start from nothing.
    User.get().prefs.edit().remove("key_device_id").commit()
    User.get().token = ""
    // initUser is a suspend call, so it runs to completion here before the check.
    runBlocking { App.app.initUser() }
    assertFalse("a fresh guest", Backend.server.isLoggedIn(Backend.token()))
}

/** A phone number no other test uses (the server refuses a second code within 60 s). */
internal fun newPhone(): String = "139" + (10_000_000 + Random.nextInt(89_999_999))

/** "13912345678" as the phone field shows it: "139 1234 5678". */
internal fun grouped(phone: String) = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7)

/** Types [text] key by key at the cursor; the field's filters and watchers see every key. */
internal fun type(field: EditText, text: String) {
    for (c in text) {
        // Inserts at the cursor, or at the end when there is no selection (selectionEnd is -1).
        // Each key is a separate insert, so filters can drop a bad one, like the "a" in
        // "138a0013".
        val at = field.selectionEnd.takeIf { it >= 0 } ?: field.text.length
        field.text.insert(at, c.toString())
    }
}

/** A tap after the app's double-tap window (ClickUtils) has passed, as a user's next tap. */
internal fun userTap(v: View) {
    // Sleeps past the last click plus the double-tap timeout, with 20 ms to spare. For example,
    // last click at 1000, a 300 ms timeout and now at 1100 give a 220 ms sleep; a negative wait
    // skips the sleep.
    val wait = ClickUtils.lastClickTime + ViewConfiguration.getDoubleTapTimeout() + 20 - System.currentTimeMillis()
    if (wait > 0) Thread.sleep(wait)
    v.performClick()
}

/** Phone, agreement, "get code", the code the server sent, next; returns once the request is answered. */
internal fun enterPhoneAndCode(login: LoginTelActivity, phone: String) {
    val b = login.binding
    type(b.etPhoneNum, phone)
    // The box is ticked only if it is not already, since a second click would untick it.
    if (!b.btnAgree.isSelected) b.btnAgree.performClick()
    b.tvCount.performClick()
    waitUntil("the SMS code for $phone") { codeSent(login, phone) }
    // The code is read from the server, so the test never needs the SMS itself.
    type(b.etCode, Backend.server.lastSmsCode(phone))
    // The target count is taken before the tap, so the wait passes only once this tap's request
    // has reached the server.
    val answered = Backend.server.requestCount("/Login/loginPhone") + 1
    userTap(b.btnNext)
    // Waiting for the loading overlay to hide as well shows that the app has handled the answer,
    // not just the server.
    waitUntil("the login answer") { Backend.server.requestCount("/Login/loginPhone") >= answered && b.rlLoading.visibility == View.GONE }
    idle()
}

/** The server issued the code and the app has its answer (next is refused while a request loads). */
internal fun codeSent(login: LoginTelActivity, phone: String) =
    Backend.server.lastSmsCode(phone) != null && login.viewModel.loadState.value == LoadState.SUCCESS

/** Logs the current guest in with a new phone on the login screen; returns the phone. */
internal fun logInWithNewPhone(): String {
    val phone = newPhone()
    val login = Robolectric.buildActivity(LoginTelActivity::class.java).setup().get()
    enterPhoneAndCode(login, phone)
    // The login screen finishes on success, so its closing marks the end of the flow.
    waitUntil("the login screen to close") { login.isFinishing }
    assertTrue(Backend.server.isLoggedIn(Backend.token()))
    return phone
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = Backend.server

    /**
     * Every test starts as a new guest.
     */
    @Before
    fun guest() = freshGuest()

    private fun loginScreen() = Robolectric.buildActivity(LoginTelActivity::class.java).setup().get()

    @Test
    fun phoneAndSmsLoginFromTheMineTab() {
        val mainCtl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainCtl.get()
        main.binding.tvTabMine.performClick()
        val mine = main.mineFragment
        // The name must start with the guest prefix before the test goes on.
        waitUntil("the guest on the Mine tab") { mine.binding.tvName.text.startsWith("游客") }
        mine.binding.clUser.performClick()
        // Main is paused as it would be behind the login screen, and it is resumed once login ends
        // so the Mine tab shows the new account.
        mainCtl.pause()
        val login = startNext(main, LoginTelActivity::class.java).get()
        val b = login.binding

        // digits only, shown in groups; the clear button empties the field
        type(b.etPhoneNum, "138a0013")
        // The letter is dropped and the digits are grouped 3 then 4.
        assertEquals("138 0013", b.etPhoneNum.text.toString())
        assertEquals(View.VISIBLE, b.btnClear.visibility)
        b.btnClear.performClick()
        assertEquals("", b.etPhoneNum.text.toString())
        assertEquals(View.INVISIBLE, b.btnClear.visibility)

        val phone = newPhone()
        // The twelfth digit is refused, so the field holds exactly the grouped phone.
        type(b.etPhoneNum, phone + "9")
        assertEquals(grouped(phone), b.etPhoneNum.text.toString())
        b.btnAgree.performClick()
        assertTrue(b.btnAgree.isSelected)
        b.tvCount.performClick()
        waitUntil("the code sent and the countdown") { codeSent(login, phone) && b.tvCount.text.toString() != "获取验证码" }
        // The countdown starts at 60 and must tick to 59 within the next wait.
        assertEquals(login.getString(R.string.count_down, 60), b.tvCount.text.toString())
        waitUntil("the countdown to tick") { b.tvCount.text.toString() == login.getString(R.string.count_down, 59) }

        val code = server.lastSmsCode(phone)
        type(b.etCode, code.substring(0, 5))
        // Five digits leave next unselected and the sixth selects it, so a code here is 6 digits.
        assertFalse("5 digits do not select next", b.btnNext.isSelected)
        type(b.etCode, code.substring(5))
        assertTrue(b.btnNext.isSelected)
        userTap(b.btnNext)
        waitUntil("the login screen to close") { login.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(server.isLoggedIn(Backend.token()))
        assertTrue(User.get().isLogin)

        // back on the Mine tab, the account shows logged in (get_info)
        mainCtl.resume()
        // The default nickname masks the phone's middle four digits: 13912345678 becomes the
        // prefix plus 139****5678.
        val nickname = "用户" + phone.substring(0, 3) + "****" + phone.substring(7)
        waitUntil("the logged-in nickname") { mine.binding.tvName.text.toString() == nickname }
        assertEquals("ID:" + server.userId(Backend.token()), mine.binding.tvId.text.toString())
    }

    @Test
    fun wrongSmsCodeShowsTheServersMessage() {
        val login = loginScreen()
        val phone = newPhone()
        val b = login.binding
        type(b.etPhoneNum, phone)
        b.btnAgree.performClick()
        b.tvCount.performClick()
        waitUntil("the SMS code") { codeSent(login, phone) }
        val right = server.lastSmsCode(phone)
        // Changes only the last digit by adding one mod 10, so 123456 becomes 123457 and 123459
        // becomes 123450.
        val wrong = right.substring(0, 5) + ((right[5] - '0' + 1) % 10)
        type(b.etCode, wrong)
        val before = server.requestCount("/Login/loginPhone")
        userTap(b.btnNext)
        waitUntil("the login answer") { server.requestCount("/Login/loginPhone") > before && b.rlLoading.visibility == View.GONE }
        idle()
        // The toast shows the server's message text exactly as given.
        assertEquals("验证码过期或者失效", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(server.isLoggedIn(Backend.token()))
    }

    @Test
    fun untickedAgreementSendsNothing() {
        val login = loginScreen()
        val phone = newPhone()
        val b = login.binding
        type(b.etPhoneNum, phone)
        // The agreement starts unticked on a new login screen.
        assertFalse(b.btnAgree.isSelected)
        b.tvCount.performClick()
        idle()
        assertEquals(login.getString(R.string.please_agree_agreement), ShadowToast.getTextOfLatestToast())
        assertNull(server.lastSmsCode(phone))
        // tvCount is not selected, so no countdown started.
        assertFalse(b.tvCount.isSelected)

        type(b.etCode, "123456")
        // Six digits select next even though no code was sent, so only the agreement check stops
        // the request.
        assertTrue(b.btnNext.isSelected)
        // Resetting the toast record means the check below can only pass on a new toast.
        ShadowToast.reset()
        Thread.sleep(600) // the app shows the same toast text again only after 500 ms
        val before = server.requestCount("/Login/loginPhone")
        userTap(b.btnNext)
        idle()
        assertEquals(login.getString(R.string.please_agree_agreement), ShadowToast.getTextOfLatestToast())
        // No login request reached the server.
        assertEquals(before, server.requestCount("/Login/loginPhone"))
        assertFalse(login.isFinishing)
    }

    /** The logged-in user enters another phone: the server offers that phone's account. */
    private fun switchDialogFor(login: LoginTelActivity): UserSwitchDialog {
        enterPhoneAndCode(login, newPhone())
        val dialog = login.userSwitchDialog
        // The wait fails if the login answer offers no switch.
        waitUntil("the switch dialog") { dialog.isShowing }
        return dialog
    }

    @Test
    fun phoneOfAnotherAccountSwitchesOnConfirm() {
        logInWithNewPhone()
        val oldToken = Backend.token()
        val login = loginScreen()
        val dialog = switchDialogFor(login)
        // The offered account is read from the view model, so the message and the switch are
        // checked against the same id.
        val target = login.viewModel.newUsr.value!!.data.user_id
        assertEquals(login.getString(R.string.user_switch_text, target), dialog.binding.messageView.text.toString())
        assertFalse(login.isFinishing)

        // Confirming logs in as the offered account: a new token, the offered user id on the
        // server, and the app's account updated.
        dialog.binding.positiveButton.performClick()
        waitUntil("the switched account") { login.isFinishing }
        assertNotEquals(oldToken, Backend.token())
        assertEquals(target, server.userId(Backend.token()))
        assertTrue(server.isLoggedIn(Backend.token()))
        assertEquals(target, User.get().account.user_id)
    }

    @Test
    fun switchDialogCancelStaysOnTheAccount() {
        logInWithNewPhone()
        val token = Backend.token()
        val login = loginScreen()
        val dialog = switchDialogFor(login)
        // Confirm calls are counted before cancel, so the check shows that cancel sent none.
        val confirms = server.requestCount("/Login/loginConfirm")

        dialog.binding.negativeButton.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(login.isFinishing)
        assertEquals(confirms, server.requestCount("/Login/loginConfirm"))
        assertEquals(token, Backend.token())
        assertTrue(server.isLoggedIn(token))
    }

    @Test
    fun failedSwitchEndsTheLoading() {
        logInWithNewPhone()
        val login = loginScreen()
        val dialog = switchDialogFor(login)
        // Only the confirm request fails. The finally restores the server even when a check
        // throws.
        server.setFailing(true)
        try {
            dialog.binding.positiveButton.performClick()
            // Even a failed switch closes the screen, and the loading overlay must be hidden by
            // then.
            waitUntil("the switch answered") { login.isFinishing }
            assertEquals(View.GONE, login.binding.rlLoading.visibility)
        } finally {
            server.setFailing(false)
        }
    }

    @Test
    fun agreementLinksOpenTheWebPage() {
        val login = loginScreen()
        val text = login.binding.tvAgree.text as Spanned
        // Spans are sorted by position, so the expected order is their order in the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户服务协议》", "《隐私政策》"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })

        val config = ConfigManager.instance
        // Each link, in text order, opens WebViewActivity with its configured url: the service
        // terms first, then the privacy policy.
        for ((link, url) in links.zip(listOf(config.serviceUrl, config.privacyUrl))) {
            link.onClick(login.binding.tvAgree)
            val intent = shadowOf(login).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("starTheater.intent.extra.WEBVIEW_URL"))
        }
    }

    /** WeChat's answer to a login request, sent to WXEntryActivity the way WeChat's SDK sends it. */
    private fun weChatLoginAnswer(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // sent drains every started intent. The first call clears earlier ones, so the second call
        // sees only what the send below produced.
        val sent = { generateSequence { shadowOf(app).nextStartedActivity }.toList() }
        sent()
        val bundle = Bundle()
        // A successful auth response carrying a code, written into the bundle in the SDK's own
        // format.
        SendAuth.Resp().apply { errCode = 0; code = "auth-code"; state = "login" }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        // the SDK may hand one intent over twice (pending intent and start)
        return sent().first()
    }

    @Test
    fun weChatEntryHandsTheIntentToTheSdk() {
        // An answer from WeChat reaches onResp through handleIntent, and the entry closes.
        val answer = weChatLoginAnswer()
        // The real response built above passes the SDK's check, and the entry finishes.
        val answered = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        assertTrue(answered.isFinishing)
        // The same response from another app (no WeChat token or checksum) is refused by the SDK: the entry stays.
        val forged = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { SendAuth.Resp().apply { errCode = 0; code = "auth-code" }.toBundle(it) })
        val other = Robolectric.buildActivity(WXEntryActivity::class.java, forged).setup().get()
        // The refused response leaves the entry open.
        assertFalse(other.isFinishing)
    }
}
