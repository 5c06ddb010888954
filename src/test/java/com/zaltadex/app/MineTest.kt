/*
 * Robolectric tests for the Mine tab of MainActivity, checked against the backend server. The api
 * helper posts JSON with a token header and returns the reply's data object. newGuest registers a
 * fresh guest device and makes it the app's current user. Before each test the EventBus is reset
 * and a new guest is created, and openMine builds MainActivity and switches to the tab. The tests
 * then compare the tab's header with get_info and the server's gold, and check which activity each
 * row starts.
 */
package com.zaltadex.app

import android.widget.TextView
import app.follow.MineFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaltadex.app.activity.ChargeListActivity
import com.zaltadex.app.activity.ConsumeListActivity
import com.zaltadex.app.activity.ContactUsActivity
import com.zaltadex.app.activity.FollowListActivity
import com.zaltadex.app.activity.LikeListActivity
import com.zaltadex.app.activity.LoginTelActivity
import com.zaltadex.app.activity.MainActivity
import com.zaltadex.app.activity.SettingActivity
import com.zaltadex.app.activity.VideoHistoryActivity
import com.zaltadex.app.json.User
import event.UserChangeEvent
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A POST to the stand-in server as the app would send it (token header); returns `data`. */
fun api(path: String, body: String = "{}", token: String = Backend.token()): JsonObject {
    // The leading slash is dropped so the path joins the base URL as a relative segment, e.g.
    // /User/get_info becomes User/get_info.
    val c = URL(Backend.server.baseUrl() + path.removePrefix("/")).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.setRequestProperty("token", token)
    c.outputStream.use { it.write(body.toByteArray()) }
    val reply = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    // A non-zero code fails the calling test with the path and the whole reply, so the server's
    // refusal shows in the failure.
    if (reply["code"].asInt != 0) throw AssertionError("$path -> $reply")
    // A missing or non-object data field gives an empty JsonObject rather than null.
    return reply["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
}

/** A new guest on a new device, made the app's current user (its token is what the app sends). */
fun newGuest(): String {
    // The token is empty because this device has no guest yet, and the random device id makes each
    // call a distinct guest.
    val token = api("/User/init", """{"device_id":"${UUID.randomUUID()}"}""", "")["token"].asString
    // The app's own requests then carry this guest's token.
    User.get().token = token
    return token
}

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val server = Backend.server

    @Before
    fun freshGuest() {
        freshEventBus()
        newGuest()
    }

    private fun openMine(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, MineFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Posted start-up work runs before the tab is clicked.
        idle()
        main.binding.tvTabMine.performClick()
        // The tab switch settles here, so mineFragment is in place when it is returned.
        idle()
        return controller to main.mineFragment
    }

    private fun info(token: String) = api("/User/get_info", token = token)["user_info"].asJsonObject

    @Test
    fun mineTabShowsAccountAndRefreshesOnResumeAndUserChange() {
        val token = Backend.token()
        server.setGold(token, 1234)
        val (controller, mine) = openMine()
        val b = mine.binding
        val me = info(token)
        // The header loads asynchronously, so the test polls until it matches; it compares with
        // the server's balance, not 1234.
        waitUntil("the account header") { b.tvGold.text.startsWith("${server.gold(token)}K币") }
        assertEquals(me["nickname"].asString, b.tvName.text.toString())
        assertEquals("ID:" + me["user_id"].asString, b.tvId.text.toString())
        // An unlogged guest shows the default avatar resource.
        assertEquals(R.mipmap.user_unlogin, shadowOf(b.imgHead.drawable).createdFromResId)

        // (the balance can also grow by the day's sign-in gold the Follow tab claims on start)
        // back from elsewhere: the balance is fetched again
        server.setGold(token, 2000)
        // Pause then resume makes the tab fetch again, so the header should now reflect 2000 plus
        // any sign-in gold.
        controller.pause().resume()
        waitUntil("the balance after resume") { b.tvGold.text.startsWith("${server.gold(token)}K币") }

        // another user (e.g. after a login): the header follows
        val other = newGuest()
        server.setGold(other, 7)
        // newGuest only swaps the token; this event is what makes the tab reload for the other
        // user.
        EventBus.getDefault().post(UserChangeEvent())
        waitUntil("the other user's header") { b.tvGold.text.startsWith("${server.gold(other)}K币") }
        assertEquals("ID:" + info(other)["user_id"].asString, b.tvId.text.toString())
    }

    @Test
    fun eachMineRowOpensItsScreen() {
        val (controller, mine) = openMine()
        val main = controller.get()
        val b = mine.binding
        // the tab has fetched this guest's account (the rows act on the login state)
        val me = info(Backend.token())
        // The rows act on the login state, so clicks wait until this guest's account is loaded.
        waitUntil("the account header") { b.tvId.text.toString() == "ID:" + me["user_id"].asString }
        fun opens(row: android.view.View): String? {
            row.performClick()
            idle()
            // nextStartedActivity removes the intent it returns, so each call sees only its own
            // tap; it gives null if nothing was started.
            return shadowOf(main).nextStartedActivity?.component?.className
        }
        assertEquals(VideoHistoryActivity::class.java.name, opens(b.clRecord))
        // The guest is not logged in, so the account row leads to phone login.
        assertEquals(LoginTelActivity::class.java.name, opens(b.clUser))
        assertEquals(FollowListActivity::class.java.name, opens(b.clFollow))
        assertEquals(LikeListActivity::class.java.name, opens(b.clLike))
        assertEquals(ChargeListActivity::class.java.name, opens(b.clCharge))
        assertEquals(ConsumeListActivity::class.java.name, opens(b.clConsume))
        assertEquals(SettingActivity::class.java.name, opens(b.clSetting))
        // Clearing the cached config forces the first contact tap to fetch it instead of opening
        // the screen.
        app.config.ConfigManager.instance.phoneConfig = ""
        // contact: the first tap loads the contact config, a tap after that opens the screen
        b.clContact.performClick()
        waitUntil("the contact config") { app.config.ConfigManager.instance.phoneConfig.isNotEmpty() }
        assertEquals(ContactUsActivity::class.java.name, opens(b.clContact))
    }
}

/** All texts shown below [root]. */
fun texts(root: android.view.View): List<String> {
    val out = ArrayList<String>()
    fun walk(v: android.view.View) {
        // Collects depth-first in child order, keeping only TextViews whose own visibility is
        // VISIBLE.
        if (v is TextView && v.visibility == android.view.View.VISIBLE) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}
