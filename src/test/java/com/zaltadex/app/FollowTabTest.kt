/*
 * Robolectric tests of the follow tab in MainActivity against Backend.server. Each test first
 * makes a new guest through direct HTTP calls and records watched dramas for it, then drives the
 * tab's views. The helpers run in a fixed order. userWhoWatched also sets the app's token,
 * openFollowTab builds the activity and waits for recommendations, and startedVid reads the next
 * intent the activity started. The checks cover the daily sign-in gold dialog, the three history
 * slots, recommendation paging, the header fold arrow, a user change before resume, and the error
 * and retry path.
 */
package com.zaltadex.app

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SignGoldDialog
import app.follow.FollowFragment
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.constant.RefreshState as SrlState
import com.zaltadex.app.activity.MainActivity
import com.zaltadex.app.activity.PlayVideoActivity
import com.zaltadex.app.activity.VideoHistoryActivity
import com.zaltadex.app.json.User
import com.zaltadex.app.model.RefreshState
import event.UserChangeEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class FollowTabTest {
    /**
     * Every test and helper in this class talks to the same server object, so server state carries
     * over between tests unless reset.
     */
    private val server = Backend.server
    private val http = OkHttpClient()

    @Before
    fun ready() {
        freshEventBus()
        // Tests that turn failure on rely on this reset before the next test rather than cleaning
        // up themselves.
        server.setFailing(false)
    }

    /**
     * Posts JSON straight to the server, bypassing the app. The token header is empty for calls
     * made before a token exists. The answer must be a JSON object, or parsing throws.
     */
    private fun post(path: String, body: String, token: String = ""): com.google.gson.JsonObject {
        val req = Request.Builder().url(server.baseUrl() + path).header("token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response once the body is read; a null body fails on the !!.
        http.newCall(req).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A new guest on another device who has watched [vids] (the last one most recently); the app acts as them. */
    private fun userWhoWatched(vararg vids: String): String {
        // A random device id makes the server create a new account instead of handing back one
        // known for an earlier device.
        val token = post("User/init", """{"device_id":"${UUID.randomUUID()}"}""")
            .getAsJsonObject("data").get("token").asString
        // Logs are posted in argument order, so the last vid becomes the newest entry. With no
        // vids the guest has an empty history.
        for (vid in vids) post("User/saveUserVideoLogs", """{"vid":"$vid","dramaNum":"2","publishTime":"0"}""", token)
        // The app sends this token on its own requests, so any activity built afterwards acts as
        // this guest.
        User.get().token = token
        return token
    }

    private fun openFollowTab(): Pair<MainActivity, FollowFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The tab loads only after its button is clicked. The wait then needs the fragment added,
        // its adapter made and at least one recommendation.
        main.binding.tvTabFollow.performClick()
        val follow = main.followFragment as FollowFragment
        waitUntil("follow tab loaded") { follow.isAdded && follow.adapter != null && follow.adapter.items.isNotEmpty() }
        // The extra idle lets work queued by the load run before the caller's checks.
        idle()
        return main to follow
    }

    private fun startedVid(main: MainActivity): String? {
        // Returns null when nothing was started, so callers can assert that a tap did nothing.
        // Anything that was started must be the player.
        val intent = shadowOf(main).nextStartedActivity ?: return null
        assertEquals(PlayVideoActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("v_id")
    }

    @Test
    fun followTabShowsHistoryRecommendationsAndSignInGold() {
        // Four dramas are watched in order, so the three newest are 1015, 1011 and 1007, and 1003
        // is left for the history page.
        val token = userWhoWatched("1003", "1007", "1011", "1015")
        // Gold is read before the tab opens because opening it performs the day's sign-in.
        val goldBefore = server.gold(token)
        val localGoldBefore = User.get().account.gold
        val (main, follow) = openFollowTab()
        val b = follow.binding
        assertSame(follow, main.currentFragment)

        // sign-in: the dialog shows the gold given, which the server and the local balance now hold
        val dialog = follow.goldDialog!!
        assertTrue(dialog.isShowing)
        // The gift is measured on the server rather than assumed. The dialog and the local balance
        // must both match it: 500 before and 520 after gives "+20".
        val given = server.gold(token) - goldBefore
        assertTrue(given > 0)
        assertEquals("+$given", dialog.binding.valueView.text.toString())
        assertEquals(localGoldBefore + given, User.get().account.gold)
        // Day 1 of the sign-in row is marked after a first sign-in.
        assertTrue(b.rlDay1.isSelected)
        dialog.binding.labelView.performClick()
        assertFalse(dialog.isShowing)

        // history: the three newest in the slots, "more" visible; each slot opens its drama
        val names = listOf(b.tvHistory1, b.tvHistory2, b.tvHistory3).map { it.text.toString() }
        // This checks only that the names are distinct. The order is checked by the vid each slot
        // opens below.
        assertEquals(3, names.toSet().size)
        assertEquals(View.VISIBLE, b.tvMoreHistory.visibility)
        // Slots run newest first, so slot 1 opens the last vid saved.
        b.rlHistory1.performClick(); assertEquals("1015", startedVid(main))
        b.rlHistory2.performClick(); assertEquals("1011", startedVid(main))
        b.rlHistory3.performClick(); assertEquals("1007", startedVid(main))
        b.tvMoreHistory.performClick()
        assertEquals(VideoHistoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // recommendations: 12 a page, refresh, load more until an empty page, tap opens the player
        assertEquals(12, follow.adapter.items.size)
        b.srRefresh.autoRefresh()
        waitUntil("refresh") { b.srRefresh.state == SrlState.None && follow.viewModel.refreshState.value == RefreshState.SHOW_DATA }
        // A refresh reloads only page 1, so the count stays at 12 instead of growing.
        assertEquals(12, follow.adapter.items.size)
        b.srLoadMore.autoLoadMore()
        waitUntil("page 2") { follow.adapter.items.size == 24 && b.srLoadMore.state == SrlState.None }
        b.srLoadMore.autoLoadMore()
        // A third page that comes back empty changes the state to NO_MORE_DATA and leaves the 24
        // rows as they were.
        waitUntil("no more") { follow.viewModel.refreshState.value == RefreshState.NO_MORE_DATA }
        assertEquals(24, follow.adapter.items.size)
        // Under Robolectric the RecyclerView has no size, and so no children to click, until it is
        // measured and laid out. A 1080 by 4000 box gives it room for the first rows.
        val recycler = b.recycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // While the list is unscrolled, child 1 is the row of items[1], which is what the
        // assertion compares against.
        recycler.getChildAt(1).performClick()
        assertEquals(follow.adapter.items[1].vid, startedVid(main))

        // the arrow folds and unfolds the header
        b.signArrows.performClick()
        // The arrow toggles: the first tap hides the sign-in info and the second shows it again.
        assertEquals(View.GONE, b.llSignInfo.visibility)
        b.signArrows.performClick()
        assertEquals(View.VISIBLE, b.llSignInfo.visibility)
    }

    @Test
    fun secondSignInOfTheDayGivesNothing() {
        val token = userWhoWatched("1002")
        val (_, first) = openFollowTab()
        assertTrue(first.goldDialog!!.isShowing)
        val gold = server.gold(token)
        // Sign-in calls are counted before the second start, so the wait below can tell when that
        // start has made its own call.
        val signs = server.requestCount("/SignIn/init")

        // the app started again the same day (deep link to the follow tab)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("xyjc://app/go/follow"))).setup().get()
        // The deep link opens MainActivity straight on the follow tab, with no tab click.
        val follow = main.followFragment as FollowFragment
        waitUntil("follow tab loaded") { server.requestCount("/SignIn/init") > signs && follow.adapter != null && follow.adapter.items.isNotEmpty() }
        idle()
        assertSame(follow, main.currentFragment)
        // On the same day a second sign-in leaves gold unchanged and makes no dialog, while day 1
        // stays marked.
        assertEquals(gold, server.gold(token))
        assertEquals(null, follow.goldDialog)
        assertTrue(follow.binding.rlDay1.isSelected)
    }

    @Test
    fun userChangeBeforeTheTabResumes() {
        userWhoWatched("1006")
        // a subscriber's exception reaches the poster instead of the bus's log
        EventBus.builder().throwSubscriberException(true).installDefaultEventBus()
        // started (the tab attached, its view made) but not yet resumed when the account changes
        val ctl = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("xyjc://app/go/follow"))).create().start()
        val follow = ctl.get().followFragment as FollowFragment
        assertTrue(follow.isAdded)
        // The event is posted between start and resume. Because of throwSubscriberException, any
        // exception in a subscriber's handler fails the test at this line.
        EventBus.getDefault().post(UserChangeEvent())
        ctl.resume().visible()
        // After resuming, the tab must still load its recommendations normally.
        waitUntil("follow tab loaded") { follow.adapter != null && follow.adapter.items.isNotEmpty() }
    }

    @Test
    fun historySlotsWithFewerThanThreeDramas() {
        // No vids, so the history is empty.
        userWhoWatched()
        val (main, follow) = openFollowTab()
        val b = follow.binding
        // With an empty history, slot 1 is hidden but keeps its space, the no-history view shows,
        // and a tap on the hidden slot starts nothing.
        assertEquals(View.INVISIBLE, b.rlHistory1.visibility)
        assertEquals(View.VISIBLE, b.rlNoHistory.visibility)
        b.rlHistory1.performClick()
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // one drama watched, then the tab is shown again
        post("User/saveUserVideoLogs", """{"vid":"1020","dramaNum":"1","publishTime":"0"}""", Backend.token())
        // Switching to the theater tab and back makes the follow tab load its history again, now
        // holding the log posted with the app's own token.
        main.binding.tvTabTheater.performClick(); idle()
        main.binding.tvTabFollow.performClick()
        waitUntil("history reloaded") { b.rlHistory1.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.rlNoHistory.visibility)
        // With one drama only slot 1 shows. Slots 2 and 3 stay INVISIBLE and "more" is GONE.
        assertEquals(View.INVISIBLE, b.rlHistory2.visibility)
        assertEquals(View.INVISIBLE, b.rlHistory3.visibility)
        assertEquals(View.GONE, b.tvMoreHistory.visibility)
        // Taps on hidden slots start nothing.
        b.rlHistory2.performClick(); b.rlHistory3.performClick()
        assertEquals(null, shadowOf(main).nextStartedActivity)
        b.rlHistory1.performClick()
        assertEquals("1020", startedVid(main))
    }

    @Test
    fun failedLoadShowsErrorAndRetryReloads() {
        userWhoWatched("1005")
        // The server fails from before the activity is built, so the first load ends on the error
        // view.
        server.setFailing(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.tvTabFollow.performClick()
        idle()
        val follow = main.followFragment as FollowFragment
        val state = follow.binding.stateView
        waitUntil("error page") { state.errorView != null && state.errorView!!.visibility == View.VISIBLE }
        server.setFailing(false)
        // Retry is tapped only after the server is healthy again.
        state.findViewById<View>(R.id.button_retry)!!.performClick()
        // The reload must bring back the recommendations and the history slot. The sign-in dialog
        // is then checked too, since sign-in was part of the failed load.
        waitUntil("reloaded") { follow.adapter.items.isNotEmpty() && b(follow).rlHistory1.visibility == View.VISIBLE }
        assertEquals(12, follow.adapter.items.size)
        assertTrue(follow.goldDialog!!.isShowing)
        // The error view hides on its own schedule, so it gets its own wait.
        waitUntil("error page hidden") { state.errorView!!.visibility != View.VISIBLE }
    }

    /**
     * A short alias for the fragment's binding, used inside the wait lambda.
     */
    private fun b(f: FollowFragment) = f.binding
}
