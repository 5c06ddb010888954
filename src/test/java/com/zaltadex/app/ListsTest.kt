/*
 * Robolectric tests of the account list screens: recharge history, coin spending, liked dramas,
 * followed dramas and watch history. Each paging test seeds the server through api calls, opens
 * the screen and hands its refresh layout, list and view-model state to pages, which checks the
 * shared paging rules against the server's own answers. Some tests then tap a row and check the
 * player's extras. Others cover the empty state, a short last page, the follow list's option
 * dialog, and error and retry. @Before gives every test a new guest, and @After brings a failing
 * server back up.
 */
package com.zaltadex.app

import android.app.Activity
import android.view.View
import adapter.FollowAdapter
import adapter.LikeAdapter
import adapter.VideoHistoryAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.dialog.FollowOptionDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaltadex.app.activity.ChargeListActivity
import com.zaltadex.app.activity.ConsumeListActivity
import com.zaltadex.app.activity.FollowListActivity
import com.zaltadex.app.activity.LikeListActivity
import com.zaltadex.app.activity.PlayVideoActivity
import com.zaltadex.app.activity.VideoHistoryActivity
import com.zaltadex.app.model.RefreshState
import com.zaltadex.app.view.StateView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val server = Backend.server
    /**
     * Set before each test and used only to read this guest's state on the server.
     */
    private lateinit var token: String

    @Before
    fun freshGuest() {
        freshEventBus()
        token = newGuest()
    }

    @After
    fun serverUp() = server.setFailing(false)

    /**
     * Twenty-four drama ids, 1001 to 1024. The tests take the first 19 to fill one page of 18 plus
     * one row of page 2, and use 1024 for the newer row.
     */
    private val vids = (1001..1024).map { it.toString() }

    /** The first row's text as the server lists it now (page 1). */
    private fun newest(path: String, key: String) =
        api(path, """{"page":1,"pageSize":18}""")["list"].asJsonArray[0].asJsonObject[key].asString

    /**
     * All row texts joined with "|", used as the failure message so a failing run shows what was
     * on screen.
     */
    private fun shown(recycler: RecyclerView) = texts(recycler).joinToString("|")

    /**
     * What every list screen does: page 1 (18 rows) shown, scrolling down loads page 2 (the 19th row), then an empty
     * page 3 ends the paging; a pull after [addNewer] made a newer row reloads page 1 with that row on top.
     * A load-more is told to the screen's [state] as one, never as a refresh.
     */
    private fun pages(a: Activity, refresh: SmartRefreshLayout, recycler: RecyclerView, path: String, key: String,
                      state: LiveData<RefreshState>, addNewer: () -> Unit) {
        // Rows are counted from the adapter, so rows not laid out count too.
        val count = { recycler.adapter!!.itemCount }
        waitUntil("page 1") { count() == 18 }
        idle()
        // The newest row the server lists must appear somewhere in what is shown.
        assertTrue(shown(recycler), shown(recycler).contains(newest(path, key)))

        val states = ArrayList<RefreshState>()
        // Every state the view model emits from here on is recorded. That lets the check below see
        // ON_LOAD_MORE even after the state has moved on.
        state.observeForever { states += it }
        refresh.autoLoadMore()
        waitUntil("page 2") { count() == 19 }
        assertTrue(states.toString(), RefreshState.ON_LOAD_MORE in states && RefreshState.ON_REFRESH !in states)
        // The request body is checked for page 2, so the row count is not the only proof of
        // paging.
        assertTrue(server.lastRequestBody(path).contains("\"page\":2"))
        waitUntil("load more finished") { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }

        // Page 3 adds no rows, so the wait counts requests instead.
        val asked = server.requestCount(path)
        refresh.autoLoadMore()
        waitUntil("page 3") { server.requestCount(path) > asked && !refresh.isLoading }
        assertTrue(server.lastRequestBody(path).contains("\"page\":3"))
        idle()
        // The empty page leaves the list at 19.
        assertEquals(19, count())

        waitUntil("load more finished") { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        addNewer()
        // The expected top row is read after addNewer, so it is the newly made row.
        val top = newest(path, key)
        val asked1 = server.requestCount(path)
        assertTrue(refresh.autoRefresh())
        waitUntil("the pull refresh") { server.requestCount(path) > asked1 }
        // The count falls back to 18 because a pull refresh reloads only page 1 and replaces the
        // 19 rows.
        waitUntil("the pull refresh") { count() == 18 && refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertTrue(server.lastRequestBody(path).contains("\"page\":1"))
        idle()
        // Only row 0 is checked, so the new row must be on top, not just present.
        val first = texts(recycler.findViewHolderForAdapterPosition(0)!!.itemView).joinToString("|")
        assertTrue(first, first.contains(top))
        // The screen stays open through all the paging.
        assertFalse(a.isFinishing)
    }

    /**
     * setup takes the activity through create, start and resume before idle runs.
     */
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().get().also { idle() }

    private fun opened(a: Activity): Pair<String?, String?> {
        // Throws when nothing was started, so a tap that does nothing fails here with a clear
        // message.
        val next = shadowOf(a).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(PlayVideoActivity::class.java.name, next.component!!.className)
        // Pairs the drama id with the episode; a missing extra comes back as null.
        return next.getStringExtra("v_id") to next.getStringExtra("drama_num")
    }

    /**
     * Spends gold on one episode. The answer's status tells whether the purchase went through.
     */
    private fun buy(vid: String, n: Int) = api("/WechatPay/buyVideosDrama", """{"vid":"$vid","drama_num":"$n"}""")

    private fun recharge(payId: String) {
        // Makes an order for the pay id and marks it paid on the server directly, so a recharge
        // row exists without any payment step in the app.
        val order = api("/WechatPay/getWxPrepareId", """{"pay_id":"$payId"}""")["orderid"].asString
        assertTrue(server.markOrderPaid(order))
    }

    @Test
    fun rechargeHistoryPages() {
        // Nineteen recharges fill page 1 with 18 rows and put one row on page 2.
        repeat(19) { recharge("1") }
        val a = open(ChargeListActivity::class.java)
        pages(a, a.binding.refreshLayout, a.binding.recyclerView, "/WechatPay/getPayHistory", "title", a.viewModel.refreshState) { recharge("6") }
    }

    @Test
    fun coinSpendingPages() {
        // Enough gold that every purchase below can go through.
        server.setGold(token, 100000)
        // episodes 7..12 are locked in every drama: 4 dramas give 24 purchases, 19 are enough
        var bought = 0
        // Only purchases with a true status count, so more than 19 episodes may be tried before
        // the count reaches 19.
        for (vid in vids) for (n in 7..12) if (bought < 19 && buy(vid, n)["status"].asBoolean) bought++
        val a = open(ConsumeListActivity::class.java)
        pages(a, a.binding.refreshLayout, a.binding.recycler, "/WechatPay/getGoldHistory", "videoName", a.viewModel.refreshState) { buy("1024", 12) }
    }

    @Test
    fun likedDramasPageAndOpenThePlayerAtTheLikedEpisode() {
        // Each like names episode 2. The newer like made during the pull names episode 3 of 1024,
        // which the row tap must open.
        vids.take(19).forEach { api("/VideoCenter/userVideoPraise", """{"vid":"$it","drama_num":"2","drama_id":"${it}002"}""") }
        val a = open(LikeListActivity::class.java)
        pages(a, a.binding.refreshLayout, a.binding.recycler, "/User/getMyPraise", "name", a.viewModel.refreshState) {
            api("/VideoCenter/userVideoPraise", """{"vid":"1024","drama_num":"3","drama_id":"1024003"}""")
        }
        val row = a.binding.recycler.findViewHolderForAdapterPosition(0) as LikeAdapter.LikeViewHolder
        row.binding.rootLayout.performClick()
        // The liked row opens the player at the liked episode rather than the first one.
        assertEquals("1024" to "3", opened(a))
    }

    @Test
    fun followedDramasPageOpenThePlayerAndUnfollow() {
        vids.take(19).forEach { api("/User/saveUserVideoRack", """{"vid":"$it"}""") }
        val a = open(FollowListActivity::class.java)
        pages(a, a.binding.refreshLayout, a.binding.recycler, "/User/getVideosRack", "name", a.viewModel.refreshState) {
            api("/User/saveUserVideoRack", """{"vid":"1024"}""")
        }
        fun row(i: Int) = a.binding.recycler.findViewHolderForAdapterPosition(i) as FollowAdapter.FollowViewHolder
        row(0).binding.containerLayout.performClick()
        // A followed drama opens with an empty episode extra rather than a chosen episode.
        assertEquals("1024" to "", opened(a))

        // "more" on the second row, then the dialog's unfollow (取消追剧)
        val second = a.adapter.items[1]
        // The second row's item was kept before this tap so it can be searched for after it is
        // gone.
        row(1).binding.moreImage.performClick()
        idle()
        val dialog = latestDialog() as FollowOptionDialog
        assertTrue(dialog.isShowing)
        assertEquals(a.getString(R.string.stop_follow), dialog.binding.stopFollowText.text.toString())
        dialog.binding.stopFollowText.performClick()
        // The pull refresh had left 18 rows, so losing the unfollowed drama leaves 17.
        waitUntil("the row to go") { a.adapter.items.size == 17 }
        assertFalse(dialog.isShowing)
        // Both the server's follow list and the adapter must lose the drama.
        assertFalse(server.follows(token).contains(second.vid))
        assertFalse(a.adapter.items.any { it.vid == second.vid })

        // "cancel" only closes the dialog
        val before = server.follows(token).size
        // The same dialog reference is used for cancel below, so this checks the instance shown
        // again for row 0.
        row(0).binding.moreImage.performClick()
        idle()
        dialog.binding.cancelText.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // An unchanged follow count on the server shows that cancel sent no unfollow.
        assertEquals(before, server.follows(token).size)
    }

    @Test
    fun watchHistoryPagesAndOpensThePlayer() {
        vids.take(19).forEach { api("/User/saveUserVideoLogs", """{"vid":"$it","dramaNum":"2"}""") }
        val a = open(VideoHistoryActivity::class.java)
        pages(a, a.binding.refreshLayout, a.binding.recycler, "/User/getVideoHistory", "name", a.viewModel.refreshState) {
            api("/User/saveUserVideoLogs", """{"vid":"1024","dramaNum":"5"}""")
        }
        val row = a.binding.recycler.findViewHolderForAdapterPosition(0) as VideoHistoryAdapter.HistoryViewHolder
        row.binding.rootLayout.performClick()
        // the player opens the drama; with no episode given it resumes at the last watched one (the server's drama_num)
        assertEquals("1024" to "", opened(a))
        val info = api("/VideoCenter/getVideoDrama", """{"vid":"1024"}""")["videoInfo"].asJsonObject
        // The 5 comes from the log that addNewer posted for 1024.
        assertEquals("5", info["drama_num"].asString)
    }

    @Test
    fun emptyAccountShowsTheEmptyState() {
        // A new guest has no likes, so the list is empty and the state view shows its empty view.
        val a = open(LikeListActivity::class.java)
        val state = a.binding.stateView
        waitUntil("the empty state") { state.emptyView?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, state.visibility)
        assertTrue(texts(state).contains(a.getString(R.string.no_data)))
        assertEquals(0, a.adapter.itemCount)
    }

    @Test
    fun lastPageShorterThanAPageEndsThePaging() {
        // Five follows make page 1 shorter than a full page of 18.
        vids.take(5).forEach { api("/User/saveUserVideoRack", """{"vid":"$it"}""") }
        val a = open(FollowListActivity::class.java)
        waitUntil("5 rows") { a.adapter.itemCount == 5 }
        val asked = server.requestCount("/User/getVideosRack")
        // A load-more still asks for page 2. The wait counts requests because no rows arrive.
        a.binding.refreshLayout.autoLoadMore()
        waitUntil("page 2") { server.requestCount("/User/getVideosRack") > asked && !a.binding.refreshLayout.isLoading }
        idle()
        assertEquals(5, a.adapter.itemCount)
        // An empty later page does not bring up the empty state while rows are already shown.
        assertEquals(View.GONE, a.binding.stateView.visibility)
    }

    @Test
    fun failedLoadShowsErrorAndRetryLoads() {
        // Two rows, fewer than a page, so after retry they all fit on page 1.
        repeat(2) { recharge("1") }
        server.setFailing(true)
        val a = open(ChargeListActivity::class.java)
        val state = a.binding.stateView
        waitUntil("the error state") { state.errorView?.visibility == View.VISIBLE }
        assertTrue(texts(state).contains(a.getString(R.string.load_failed_retry)))
        server.setFailing(false)
        state.errorView!!.findViewById<View>(R.id.button_retry)!!.performClick()
        waitUntil("the rows after retry") { a.adapter.itemCount == 2 }
        // After a successful retry the whole state view hides, not just its error view.
        waitUntil("the state view hides") { state.visibility == View.GONE }
    }
}
