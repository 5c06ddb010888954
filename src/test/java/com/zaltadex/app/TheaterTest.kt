/*
 * Exercises the Theater tab as a guest. TheaterFragment shows one tab per block, and its pager
 * holds one TheaterListFragment per tab, whose adapter puts a banner row and a category row ahead
 * of the video grid. page() waits until the fragment at a position holds videos, rows() forces a
 * measure and layout so row views exist, and tabTitles() walks the indicator's navigator. Tests
 * compare adapter data with the server's lists, drive SmartRefreshLayout refresh and load-more
 * while counting requests, follow taps to the intents they start, and switch server failures on
 * and off with setFailing.
 */
package com.zaltadex.app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.TheaterListAdapter
import app.follow.TheaterFragment
import app.follow.TheaterListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState as SrlState
import com.zaltadex.app.activity.MainActivity
import com.zaltadex.app.activity.PlayVideoActivity
import com.zaltadex.app.activity.VideoCategoryListActivity
import com.zaltadex.app.model.RefreshState
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TheaterTest {
    private val server = Backend.server

    @Before
    fun guest() {
        freshEventBus()
        com.zaltadex.app.json.User.get().token = ""
        // Switching failures off before each test undoes a failing mode left by a test that
        // stopped early.
        server.setFailing(false)
    }

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /**
     * The cast fails if theaterFragment is not a TheaterFragment.
     */
    private fun theater(main: MainActivity) = main.theaterFragment as TheaterFragment

    /** The page fragment the pager shows at [position], once its grid holds videos. */
    private fun page(main: MainActivity, position: Int): TheaterListFragment {
        var found: TheaterListFragment? = null
        waitUntil("theater page $position") {
            // Only pages the pager has already created are listed, and a page counts only once it
            // has an adapter holding videos, because the adapter may exist before its data
            // arrives.
            found = theater(main).childFragmentManager.fragments.filterIsInstance<TheaterListFragment>()
                .firstOrNull { it.position == position && it.adapter != null && it.adapter.videos.isNotEmpty() }
            found != null
        }
        return found!!
    }

    /** The on-screen row views of [recycler] (laid out). */
    private fun rows(recycler: RecyclerView): List<View> {
        // A RecyclerView creates views only for rows that fit, so an exact 1080 by 20000 pixel
        // layout brings the first rows into existence without scrolling; children are in layout
        // order, so index 0 is the top row.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun tabTitles(main: MainActivity): List<String> {
        // The titles are gathered in view-tree order, one for each SimplePagerTitleView found
        // under the navigator.
        val nav = theater(main).binding.magicIndicator.navigator as CommonNavigator
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(nav)
        return out
    }

    @Test
    fun theaterShowsBlockTabsBannerCategoriesAndGrid() {
        val main = startMain()
        val first = page(main, 0)
        // Three blocks give three tab titles.
        assertEquals(listOf("推荐", "新剧", "完结"), tabTitles(main))
        val adapter = first.adapter
        assertEquals(3, adapter.banners.size)
        assertEquals(listOf("都市", "古装", "甜宠", "悬疑"), adapter.categories.map { it.name })
        // The first page holds 18 videos; a later load-more brings the total to 24.
        assertEquals(18, adapter.videos.size)
        // banner row, category row, then the videos
        val rows = rows(first.binding.recyclerView)
        // View type 0 is the banner row and type 1 the category row, so the third row is the first
        // video.
        assertEquals(0, first.binding.recyclerView.getChildViewHolder(rows[0]).itemViewType)
        assertEquals(1, first.binding.recyclerView.getChildViewHolder(rows[1]).itemViewType)
        assertTrue(findByText(rows[2], adapter.videos[0].name).isNotEmpty())
        // a new category list (here none) redraws the grid: the videos move up under the banner
        first.viewModel.categoryList.value = emptyList()
        val moved = rows(first.binding.recyclerView)
        // With no categories the category row is dropped, so row 1 holds videos[0] and row 2 holds
        // videos[1].
        assertTrue(findByText(moved[2], adapter.videos[1].name).isNotEmpty())

        // a tap on the second tab title moves the pager; that page loads block 2's videos
        findByText(theater(main).binding.magicIndicator, "新剧")[0].performClick()
        idle()
        // Tapping the title moves the pager to index 1.
        assertEquals(1, theater(main).binding.viewPager.currentItem)
        val second = page(main, 1)
        // The page at position 1 has id 2L, so the id is the block's id rather than the position.
        assertEquals(2L, second.id)
        assertTrue(second.adapter.videos.isNotEmpty())
        // a swipe (pager change) moves the tab strip
        theater(main).binding.viewPager.currentItem = 2
        idle()
        assertTrue(findByText(theater(main).binding.magicIndicator, "完结")[0].let {
            (it as net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView).currentTextColor ==
                it.selectedColor
        })
    }

    @Test
    fun pullRefreshesAndScrollLoadsMoreUntilAnEmptyPage() {
        val main = startMain()
        val first = page(main, 0)
        val srl = first.binding.refresh as SmartRefreshLayout
        // The count before refreshing separates the refresh's request from the initial load.
        val before = server.requestCount("/VideoCenter/getVideoList")

        srl.autoRefresh()
        // Both a new request and a return to None are needed, because the state is already None
        // before the refresh starts.
        waitUntil("refresh done") { server.requestCount("/VideoCenter/getVideoList") > before && srl.state == SrlState.None }
        assertEquals(1, first.viewModel.page)
        // Refresh resets the page counter to 1 and replaces the list, so the size stays 18 instead
        // of growing to 36.
        assertEquals(18, first.adapter.videos.size)

        srl.autoLoadMore()
        waitUntil("page 2") { first.adapter.videos.size > 18 && srl.state == SrlState.None }
        // Page 2 adds 6 videos, for 24 in all, and the counter reaches 2.
        assertEquals(24, first.adapter.videos.size)
        assertEquals(2, first.viewModel.page)

        // page 3 is empty: no more data, the list stays
        srl.autoLoadMore()
        // An empty page 3 sets NO_MORE_DATA but leaves the list as it was; the layout ends in None
        // or LoadFinish.
        waitUntil("end of the list") { first.viewModel.refreshState.value == RefreshState.NO_MORE_DATA }
        idle()
        assertEquals(24, first.adapter.videos.size)
        assertTrue(srl.state == SrlState.None || srl.state == SrlState.LoadFinish)
    }

    @Test
    fun videoTapOpensThePlayer() {
        val main = startMain()
        val first = page(main, 0)
        val video = first.adapter.videos[3]
        // videos[3] sits at adapter position 5 because the banner and category rows take positions
        // 0 and 1: 3 + 2 = 5.
        val row = rows(first.binding.recyclerView).first {
            first.binding.recyclerView.getChildAdapterPosition(it) == 5
        }
        (first.binding.recyclerView.getChildViewHolder(row) as TheaterListAdapter.VideoViewHolder).binding.rootLayout.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, intent.component!!.className)
        assertEquals(video.vid, intent.getStringExtra("v_id"))
        // The player receives the video's vid and an empty drama_num.
        assertEquals("", intent.getStringExtra("drama_num"))
    }

    @Test
    fun bannerAndCategoryOpenTheCategoryList() {
        val main = startMain()
        val first = page(main, 0)
        val rows = rows(first.binding.recyclerView)
        val recycler = first.binding.recyclerView

        // the banner: its current image is a page of the Banner's own pager
        val banner = (recycler.getChildViewHolder(rows[0]) as TheaterListAdapter.BannerViewHolder).binding.bannerView
        // The Banner's ViewPager2 keeps its pages in an inner RecyclerView, child 0; laying it out
        // at 1080 by 400 creates the current page so it can be clicked.
        val bannerPager = banner.viewPager2.getChildAt(0) as RecyclerView
        bannerPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        bannerPager.layout(0, 0, 1080, 400)
        bannerPager.getChildAt(0).performClick()
        val fromBanner = shadowOf(main).nextStartedActivity
        // Only the target class of the banner's start is checked.
        assertEquals(VideoCategoryListActivity::class.java.name, fromBanner.component!!.className)

        // the second category slot (古装)
        val slots = (recycler.getChildViewHolder(rows[1]) as TheaterListAdapter.CategoryViewHolder).binding
        // rlBtn2 is the second category slot; the list it opens carries that slot's title, "古装",
        // and id "12".
        slots.rlBtn2.performClick()
        val category = startNext(main, VideoCategoryListActivity::class.java).get()
        assertEquals("古装", category.title)
        assertEquals("12", category.videoId)
        assertEquals("古装", category.binding.titleText.text.toString())
        waitUntil("category videos") { category.adapter.videos.isNotEmpty() }
        val firstPage = category.adapter.videos.size
        // The category-list request body contains the category id "12".
        assertTrue(server.lastRequestBody("/VideoCenter/getIconVideoList")!!.contains("12"))

        val srl = category.binding.refreshLayout
        srl.autoRefresh()
        // Refresh is done once the state is back to None and the page counter is back to 1; the
        // list size does not change.
        waitUntil("refresh done") { srl.state == SrlState.None && category.viewModel.page == 1 }
        assertEquals(firstPage, category.adapter.videos.size)
        // the category holds one page: the next one is empty and the list stays
        val asked = server.requestCount("/VideoCenter/getIconVideoList")
        srl.autoLoadMore()
        waitUntil("load more answered") { server.requestCount("/VideoCenter/getIconVideoList") > asked && srl.state == SrlState.None }
        idle()
        assertEquals(firstPage, category.adapter.videos.size)

        // the first row ranks 1; a row opens the player for its drama
        val row = rows(category.binding.recyclerView)[0]
        val topRow = (category.binding.recyclerView.getChildViewHolder(row) as adapter.CategoryVideoAdapter.CategoryVideoViewHolder).binding
        // Ranks start at 1 for the first row, not 0.
        assertEquals("1", topRow.rankView.text.toString())
        topRow.container.performClick()
        val play = shadowOf(category).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, play.component!!.className)
        // A row opens the player for that row's video.
        assertEquals(category.adapter.videos[0].vid, play.getStringExtra("v_id"))
    }

    @Test
    fun failedLoadShowsErrorAndRetryReloads() {
        // With failures switched on, the first load fails and the state view shows its error view.
        server.setFailing(true)
        val main = startMain()
        val state = theater(main).binding.stateView
        // errorView may still be null when the wait starts, hence the null check before reading
        // its visibility.
        waitUntil("error page") { state.errorView != null && state.errorView.visibility == View.VISIBLE }
        server.setFailing(false)
        // Failures are switched off before the retry, so the reload brings back the three tabs and
        // the 18 videos, and the error view is hidden.
        state.findViewById<View>(R.id.button_retry)!!.performClick()
        val first = page(main, 0)
        assertEquals(listOf("推荐", "新剧", "完结"), tabTitles(main))
        assertEquals(18, first.adapter.videos.size)
        assertTrue(state.errorView!!.visibility != View.VISIBLE)
    }
}
