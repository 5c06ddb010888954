/*
 * Drives the settings screens under Robolectric against the shared Backend server, reaching each
 * screen the way a user would. The helpers chain together: mineTab builds MainActivity, switches
 * to the Mine tab and waits for the account name, and settings then taps the settings row and
 * builds whichever activity the main screen asked to start. Each test taps views, then checks the
 * intent the shadow recorded against ConfigManager values, server request counts, the latest toast
 * or the state of a dialog. Every test begins from freshGuest().
 */
package com.zaltadex.app

import android.content.Intent
import android.net.Uri
import android.view.View
import app.config.ConfigManager
import app.dialog.TipsDialog
import com.zaltadex.app.activity.AboutActivity
import com.zaltadex.app.activity.AccountCancelActivity
import com.zaltadex.app.activity.ContactUsActivity
import com.zaltadex.app.activity.MainActivity
import com.zaltadex.app.activity.SettingActivity
import com.zaltadex.app.activity.WebViewActivity
import com.zaltadex.app.json.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Backend.server is started lazily once per JVM, so all tests share one server and its
     * counters; the tests therefore compare request counts before and after a step rather than
     * absolute numbers.
     */
    private val server = Backend.server

    @Before
    fun guest() = freshGuest()

    /**
     * Keeps the controller rather than the activity, so main and mine are read afresh on each
     * access and mine is whatever mineFragment the activity holds at that moment.
     */
    private class MineTab(val ctl: ActivityController<MainActivity>) {
        val main: MainActivity get() = ctl.get()
        val mine get() = main.mineFragment
    }

    private fun mineTab(): MineTab {
        // setup() takes the activity through create, start and resume, so the tab bar exists
        // before it is clicked.
        val tab = MineTab(Robolectric.buildActivity(MainActivity::class.java).setup())
        tab.main.binding.tvTabMine.performClick()
        // tvName is filled some time after the tab appears; waiting for non-empty text means the
        // fragment's views hold their data before any row is tapped.
        waitUntil("the Mine tab") { tab.mine.binding.tvName.text.isNotEmpty() }
        return tab
    }

    private fun settings(): SettingActivity {
        val tab = mineTab()
        tab.mine.binding.clSetting.performClick()
        // startNext fails if nothing was started or a different class was started, so this also
        // checks that the row opens SettingActivity.
        return startNext(tab.main, SettingActivity::class.java).get()
    }

    /** Taps the settings row that shows [label]. */
    private fun tapRow(settings: SettingActivity, label: String) {
        // single() throws when no view or more than one view carries the label, so a missing or
        // duplicated row fails here; the click goes to the text view's direct parent, which is
        // treated as the row's click target.
        val text = findByText(settings.binding.root, label).single()
        (text.parent as View).performClick()
    }

    private fun nextUrl(from: android.app.Activity): String {
        // nextStartedActivity removes the intent it returns, so each call sees a separate start; a
        // second call for the same tap would get the following start or null.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // The !! turns a missing URL extra into an exception that fails the test.
        return intent.getStringExtra("starTheater.intent.extra.WEBVIEW_URL")!!
    }

    @Test
    fun settingsRowsDoWhatTheyShow() {
        val settings = settings()
        // ConfigManager.instance is the same object the app fills, so its URLs and prefs show what
        // the app loaded.
        val config = ConfigManager.instance

        tapRow(settings, "用户服务协议")
        // The agreement row passes ConfigManager's serviceUrl unchanged to the web page, and the
        // privacy row does the same with privacyUrl.
        assertEquals(config.serviceUrl, nextUrl(settings))
        tapRow(settings, "隐私政策")
        assertEquals(config.privacyUrl, nextUrl(settings))
        // what the start stored for the next start: each address under its own name, the contact number as given
        waitUntil("the config stored") { config.prefs.contains("privacy_url_config") && config.prefs.contains("phone_config") }
        // Expected addresses are the server's base URL plus a fixed path, so they follow whatever
        // base URL the Backend object set as a system property.
        assertEquals(server.baseUrl() + "static/service.html", config.prefs.getString("service_url_config", null))
        assertEquals(server.baseUrl() + "static/privacy.html", config.prefs.getString("privacy_url_config", null))
        // The expected number is fetched from the contact endpoint directly, so the check follows
        // whatever that endpoint returns.
        assertEquals(api("/Config/contact")["number"].asString, config.prefs.getString("phone_config", null))

        tapRow(settings, "推送设置")
        // The cast fails if the latest dialog is null or of another type.
        val tips = latestDialog() as TipsDialog
        assertTrue(tips.isShowing)
        assertEquals(settings.getString(R.string.tips_title), tips.titleView.text.toString())
        // The right button closes the dialog.
        tips.rightButton.performClick()
        assertFalse(tips.isShowing)

        tapRow(settings, "关于我们")
        // Only the target class of the About and account-cancel starts is checked, not any extras.
        assertEquals(AboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        tapRow(settings, "注销账号")
        assertEquals(AccountCancelActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        settings.binding.ivBack.performClick()
        // The back arrow finishes the screen instead of starting another one.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun logoutTakesTheNewGuestToken() {
        logInWithNewPhone()
        // The token left by the login is kept so the switch to a new one can be detected.
        val oldToken = Backend.token()
        val tab = mineTab()
        // A logged-in name starts with "用户" and a guest's with "游客"; waiting on the prefix ensures
        // the tab shows the account before settings opens.
        waitUntil("the logged-in account") { tab.mine.binding.tvName.text.startsWith("用户") }
        tab.mine.binding.clSetting.performClick()
        val settings = startNext(tab.main, SettingActivity::class.java).get()

        settings.binding.tvLogout.performClick()
        // Logout completes off the test thread, and a changed token is the sign that the new guest
        // token has arrived.
        waitUntil("the logout") { Backend.token() != oldToken }
        // idle() runs the toast that was posted to the main looper before it is read.
        idle()
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertFalse(server.isLoggedIn(Backend.token()))
        // The test expects the server to reject the old token outright: isLoggedIn must throw
        // IllegalArgumentException, and the empty catch accepts that as success.
        try {
            server.isLoggedIn(oldToken)
            fail("the old token still works")
        } catch (expected: IllegalArgumentException) {
        }
        // the Mine tab reloads the account (UserChangeEvent): a guest again
        waitUntil("the guest account") { tab.mine.binding.tvName.text.startsWith("游客") }
        // User.get() is the object the app updates, so isLogin shows the app's own state.
        assertFalse(User.get().isLogin)

        // a guest has nothing to log out of
        val logouts = server.requestCount("/Login/logout")
        Thread.sleep(600) // the app shows a toast text again only after 500 ms
        settings.binding.tvLogout.performClick()
        idle()
        assertEquals("您尚未登录，无需退出登录", ShadowToast.getTextOfLatestToast())
        assertEquals(logouts, server.requestCount("/Login/logout"))
    }

    @Test
    fun aboutShowsAndOpensContact() {
        // Built directly, without going through settings, because only the screen's own text and
        // buttons are checked.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Exactly one view carries the title text.
        assertEquals(1, findByText(about.binding.root, "关于我们").size)
        assertEquals(about.getString(R.string.about_contact), about.binding.contactButton.text.toString())
        about.binding.contactButton.performClick()
        assertEquals(ContactUsActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        about.binding.backButton.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun contactUsShowsAndDialsTheConfiguredNumber() {
        val tab = mineTab()
        val config = ConfigManager.instance
        // the row opens the page once the contact config (/Config/contact) is loaded
        tab.mine.binding.clContact.performClick()
        waitUntil("the contact config") { config.phoneConfig.isNotEmpty() }
        // If the first tap came before phoneConfig was loaded and started nothing, the row is
        // tapped again; peekNextStartedActivity leaves the intent in place, so startNext still
        // finds it.
        if (shadowOf(tab.main).peekNextStartedActivity() == null) tab.mine.binding.clContact.performClick()
        val contact = startNext(tab.main, ContactUsActivity::class.java).get()
        // The number must match phoneConfig and appear exactly once on the page.
        val number = "400-820-8820"
        assertEquals(number, config.phoneConfig)
        assertEquals(1, findByText(contact.binding.root, number).size)

        contact.binding.clPhone.performClick()
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in; no call is
        // placed.
        assertEquals(Uri.parse("tel:$number"), dial.data)
        contact.binding.ivBack.performClick()
        assertTrue(contact.isFinishing)
    }

    @Test
    fun accountCancelNeedsTheTickAndMakesNoServerCall() {
        val cancel = Robolectric.buildActivity(AccountCancelActivity::class.java).setup().get()
        // The total is taken after setup, so calls made while the screen is created are excluded,
        // and the final comparison covers only the taps.
        val requests = server.requestCounts().values.sum()
        val b = cancel.binding

        // Without the tick, the cancel button only shows a toast and the confirmation dialog stays
        // hidden.
        b.cancelButton.performClick()
        assertEquals("请确认已勾选", ShadowToast.getTextOfLatestToast())
        assertFalse(cancel.dialog.isShowing)

        // Clicking the image toggles its selected state, which is the tick the button checks.
        b.agreeImage.performClick()
        assertTrue(b.agreeImage.isSelected)
        b.cancelButton.performClick()
        assertTrue(cancel.dialog.isShowing)
        // The negative button closes the dialog and leaves the screen open.
        cancel.dialog.binding.negativeButton.performClick()
        assertFalse(cancel.dialog.isShowing)
        assertFalse(cancel.isFinishing)

        // The tick is still set, so the dialog opens again; confirming shows the success toast and
        // finishes the screen.
        b.cancelButton.performClick()
        cancel.dialog.binding.positiveButton.performClick()
        assertFalse(cancel.dialog.isShowing)
        assertEquals("申请注销成功", ShadowToast.getTextOfLatestToast())
        assertTrue(cancel.isFinishing)
        idle()
        // After idle(), the sum over all endpoints is unchanged, so the whole flow sent no
        // request.
        assertEquals(requests, server.requestCounts().values.sum())
    }

    @Test
    fun webPageLoadsAndItsButtonsWork() {
        val settings = settings()
        tapRow(settings, "用户服务协议")
        val intent = shadowOf(settings).nextStartedActivity
        val url = ConfigManager.instance.serviceUrl
        // The page is built from the intent the settings row produced, so it gets exactly the
        // extras a real tap sends.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val b = page.binding
        val web = shadowOf(b.webView)
        assertEquals(url, web.lastLoadedUrl)
        // The WebView's user agent ends with the suffix " app/comic".
        assertTrue(b.webView.settings.userAgentString.endsWith(" app/comic"))

        // title and progress as the page reports them
        web.webChromeClient.onProgressChanged(b.webView, 40)
        // At progress 40 the bar is shown, and at 100 it is hidden again.
        assertEquals(View.VISIBLE, b.progressBar.visibility)
        web.webChromeClient.onReceivedTitle(b.webView, "用户服务协议")
        assertEquals("用户服务协议", b.titleView.text.toString())
        // When the reported title equals the loaded URL, the title view is left empty, so a page
        // with no title does not show its address.
        web.webChromeClient.onReceivedTitle(b.webView, url)
        assertEquals("", b.titleView.text.toString())
        web.webChromeClient.onProgressChanged(b.webView, 100)
        assertEquals(View.GONE, b.progressBar.visibility)

        // a page's location prompt asks the user, and is answered once both location permissions are granted
        var allowed: Boolean? = null
        // The callback records the allow flag, which stays null until the permission answer
        // arrives.
        web.webChromeClient.onGeolocationPermissionsShowPrompt(url) { _, allow, _ -> allowed = allow }
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(null, allowed)
        shadowOf(page.application).grantPermissions(*asked.requestedPermissions)
        // The request is replayed with a result array of zeros, and 0 is
        // PackageManager.PERMISSION_GRANTED, so both permissions count as granted and the prompt
        // is answered with allow = true.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        assertEquals(true, allowed)

        // a load error shows the error view; the reload button reloads; a good load hides it
        @Suppress("DEPRECATION")
        web.webViewClient.onReceivedError(b.webView, -2, "net::ERR_NAME_NOT_RESOLVED", url)
        assertEquals(View.VISIBLE, b.errorView.visibility)
        b.refreshButton.performClick()
        // reloadInvocations counts reload() calls on the shadow WebView, and one button tap makes
        // exactly one.
        assertEquals(1, web.reloadInvocations)
        web.webViewClient.onPageStarted(b.webView, url, null)
        // A load that starts and finishes with no error in between hides the error view.
        web.webViewClient.onPageFinished(b.webView, url)
        assertEquals(View.GONE, b.errorView.visibility)

        // a non-web link leaves the page for the app that handles it
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(b.webView, "xyjc://app/go/mine"))
        assertEquals(Uri.parse("xyjc://app/go/mine"), shadowOf(page).nextStartedActivity.data)

        // one page at a time: a second page closes the first
        val second = Robolectric.buildActivity(WebViewActivity::class.java, Intent(intent)).setup().get()
        assertTrue(page.isFinishing)
        // BaseActivity.activityMap under "WebViewActivity" now points to the second instance.
        assertSame(second, com.zaltadex.app.activity.BaseActivity.activityMap["WebViewActivity"])

        second.binding.backButton.performClick()
        assertTrue(second.isFinishing)
    }
}
