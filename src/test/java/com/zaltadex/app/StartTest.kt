/*
 * Covers the launch path: WelcomeActivity shows an AgreementDialog first, and only after the user
 * accepts does it make the account requests and hand over to MainActivity. Tests build activities
 * with Robolectric, read the started intents from the shadows and compare per-endpoint request
 * counts before and after a step. Before each test a new EventBus replaces the default one and the
 * stored token is cleared, so no screen from an earlier test receives events and the app starts
 * with no account.
 */
package com.zaltadex.app

import android.content.Intent
import android.net.Uri
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.dialog.AgreementDialog
import com.zaltadex.app.activity.MainActivity
import com.zaltadex.app.activity.WelcomeActivity
import com.zaltadex.app.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = Backend.server

    @Before
    fun freshDevice() {
        freshEventBus()
        com.zaltadex.app.json.User.get().token = ""
    }

    @Test
    fun newUserAgreesAndLandsOnTheaterTab() {
        val app = RuntimeEnvironment.getApplication() as App
        // The launch intent comes from the package manager, which confirms that the manifest makes
        // WelcomeActivity the entry point.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        // Counts are taken before the activity exists, so any call it triggers shows up as an
        // increase.
        val inits = server.requestCount("/User/init")
        val infos = server.requestCount("/User/get_info")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        idle()

        // nothing runs before the agreement
        val dialog = latestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)
        // An unchanged init count while the dialog is showing proves nothing was sent before the
        // user agreed.
        assertEquals(inits, server.requestCount("/User/init"))
        dialog.binding.tvPositive.performClick()
        // Accepting starts work that finishes asynchronously; the wait ends once the welcome
        // screen has started another activity.
        waitUntil("the main screen") { shadowOf(welcome).peekNextStartedActivity() != null }

        assertTrue(server.requestCount("/User/init") > inits)
        assertTrue(server.requestCount("/User/get_info") > infos)
        assertTrue(welcome.isFinishing)
        val main = startNext(welcome, MainActivity::class.java).get()
        // The main screen opens on the Theater tab, with that tab selected and its fragment
        // current.
        assertTrue(main.binding.tvTabTheater.isSelected)
        assertFalse(main.binding.tvTabMine.isSelected)
        assertSame(main.theaterFragment, main.currentFragment)
    }

    @Test
    fun forcedUpdateOffersOnlyTheUpdate() {
        // The server now offers a mandatory update with this version and note; the finally block
        // restores the normal setting because the server is shared.
        server.setUpdate(true, true, "9.9.9", "必须更新")
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            idle()
            (latestDialog() as AgreementDialog).binding.tvPositive.performClick()
            waitUntil("the update dialog") { welcome.updateDialog?.isShowing == true }
            val update = welcome.updateDialog!!.binding
            assertEquals("立即更新", update.tvUpdate.text.toString())
            assertEquals(View.VISIBLE, update.tvUpdate.visibility)
            // A forced update hides the cancel button, so the update is the only choice.
            assertEquals(View.GONE, update.tvCancel.visibility)
            assertEquals("必须更新", update.tvUpdateContent.text.toString())
            update.tvUpdate.performClick()
            val store = shadowOf(welcome).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The update button opens a market: URI and finishes the welcome screen.
            assertEquals("market", store.data!!.scheme)
            assertTrue(welcome.isFinishing)
        } finally {
            server.setUpdate(false, false, "1.0.5", "")
        }
    }

    @Test
    fun declineClosesTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        (latestDialog() as AgreementDialog).binding.tvNegative.performClick()
        assertTrue(welcome.isFinishing)
        // Declining finishes the welcome screen without starting anything.
        assertEquals(null, shadowOf(welcome).peekNextStartedActivity())
    }

    @Test
    fun deepLinkSelectsMineTab() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("xyjc://app/go/mine"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertTrue(main.binding.tvTabMine.isSelected)
        assertFalse(main.binding.tvTabTheater.isSelected)
        assertSame(main.mineFragment, main.currentFragment)
    }

    @Test
    fun tabClicksSwitchFragments() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.tvTabFollow.performClick()
        idle()
        // Each tab click makes the matching fragment current.
        assertSame(main.followFragment, main.currentFragment)
        assertTrue(main.binding.tvTabFollow.isSelected)
        main.binding.tvTabMine.performClick()
        idle()
        assertSame(main.mineFragment, main.currentFragment)
        main.binding.tvTabTheater.performClick()
        idle()
        assertSame(main.theaterFragment, main.currentFragment)
    }
}
