package com.zaltadex.app

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.media3.common.MediaItem
import app.config.initUser
import app.databinding.ItemVideoPlayBinding
import app.repository.AccountRepository
import app.repository.PayRepository
import app.repository.VideoRepository
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zaltadex.app.activity.LoginTelActivity
import com.zaltadex.app.activity.PlayVideoActivity
import com.zaltadex.app.app.App
import com.zaltadex.app.json.User
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import java.util.UUID

/**
 * The player (jobs J22-J27). Catalogue of the stand-in server: 1001 has 12 episodes (1-3 free, 20 coins each after),
 * 1003 has 26, 1004 has 33 (two pages in the episode list). Every episode is the stand-in's 2-second video, which
 * media3 plays under Robolectric to its end.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val server = Backend.server
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** A new device: the app's own start-up (User/init, get_info) makes it a fresh guest on the server. */
    @Before
    fun freshGuest() {
        freshEventBus()
        User.get().token = ""
        User.get().prefs.edit().putString("key_device_id", "player-" + UUID.randomUUID()).commit()
        runBlocking { app.initUser() }
        assertTrue(Backend.token().isNotEmpty())
        assertFalse(User.get().isLogin)
    }

    @After
    fun adsRewardAgain() = TTAdSdk.setStandInSkipsReward(false)

    /** Logs the guest in by phone through the app's repository and the server's SMS code. */
    private fun logIn() = runBlocking {
        val phone = "139" + (10000000 + (Math.random() * 89999999).toInt())
        val repo = AccountRepository.instance
        assertTrue(repo.sendSmsCodeWorkThread(phone).code == 0)
        repo.checkSmsCodeWorkThread(phone, server.lastSmsCode(phone))
        repo.fetchUserInfoWorkThread()
        assertTrue(User.get().isLogin)
    }

    private fun open(vid: String, dramaNum: String = ""): PlayVideoActivity {
        val intent = Intent(app, PlayVideoActivity::class.java).putExtra("v_id", vid).putExtra("drama_num", dramaNum)
        val a = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().visible().get()
        waitUntil("the episode is placed") { a.currentPosition >= 0 && a.playBinding.root.parent != null }
        return a
    }

    private fun url(vid: String, n: Int) = server.baseUrl() + "media/$vid/$n.mp4"

    private fun playing(a: PlayVideoActivity) = a.player.currentMediaItem?.localConfiguration?.uri?.toString()

    private fun waitPlaying(a: PlayVideoActivity, vid: String, n: Int) =
        waitUntil("episode $n playing") { playing(a) == url(vid, n) }

    private fun payView(a: PlayVideoActivity) = a.playBinding.payView

    /** A finger's tap on the picture (the player view's gesture detector confirms it after the double-tap wait). */
    private fun tapPicture(a: PlayVideoActivity) {
        val view = a.playBinding.playerView
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun openDramaPlaysFirstEpisode() {
        val a = open("1001")
        waitPlaying(a, "1001", 1)
        val info = a.viewModel.videoInfo.value!!
        assertEquals("1001", info.vid)
        assertTrue(info.name.isNotEmpty())
        assertEquals(info.name, a.binding.titleView.text.toString())
        assertEquals(12, a.adapter.dramaList.size)
        assertEquals("第1集", a.playBinding.countText.text.toString())
        assertEquals(View.GONE, payView(a).visibility)
        assertTrue(a.player.playWhenReady)
        // the player layout sits in the first page
        assertTrue(a.playBinding.root.parent != null && a.currentPosition == 0)

        // it plays; a tap on the picture brings up the control bar
        waitUntil("playing") { a.player.isPlaying }
        assertEquals(View.GONE, a.playBinding.controlsBar.visibility)
        tapPicture(a)
        waitUntil("controls shown") { a.playBinding.controlsBar.visibility == View.VISIBLE }

        // the play/pause button pauses and plays it again
        a.playBinding.fullscreenButton.performClick()
        waitUntil("paused") { !a.player.isPlaying }
        assertTrue(a.userPaused)
        a.playBinding.fullscreenButton.performClick()
        waitUntil("playing again") { a.player.isPlaying }
        assertFalse(a.userPaused)

        // the progress bar seeks the player
        a.playBinding.seekBar.progress = 100
        shadowOf(a.playBinding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(a.playBinding.seekBar)
        assertEquals(1000L, a.player.currentPosition)
    }

    /** Opens the episode list ("选集") and taps the episode at [index] of its first page; returns the dialog. */
    private fun pickEpisode(a: PlayVideoActivity, index: Int): app.dialog.DramaListDialog {
        a.playBinding.forwardButton.performClick()
        idle()
        val dialog = a.recommendDialog!!
        assertTrue(dialog.isShowing)
        val list = dialog.binding.rvEpisodes
        val exactly = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1600, exactly))
        list.layout(0, 0, 1080, 1600)
        (list.findViewHolderForAdapterPosition(index) as adapter.DramaAdapter.DramaViewHolder).binding.rootLayout.performClick()
        return dialog
    }

    @Test
    fun episodeListSwitchesEpisode() {
        val a = open("1004")
        waitPlaying(a, "1004", 1)
        val dialog = pickEpisode(a, 1)
        assertEquals(2, dialog.pages.size) // 33 episodes: 1-30 and 31-33
        assertEquals(30, dialog.binding.rvEpisodes.adapter!!.itemCount)
        waitPlaying(a, "1004", 2)
        assertFalse(dialog.isShowing)
        assertEquals(1, a.currentPosition)
        assertEquals("2", a.viewModel.currentDramaNum.value)
        assertEquals("第2集", a.playBinding.countText.text.toString())

        // the second tab chosen, then a list shorter than it (the first 10 episodes): the first tab shows
        findByText(dialog.binding.indicator, "31-33")[0].performClick()
        assertEquals(3, dialog.binding.rvEpisodes.adapter!!.itemCount)
        dialog.setData(a.viewModel.videoInfo.value!!, a.adapter.dramaList.subList(0, 10))
        assertEquals(10, dialog.binding.rvEpisodes.adapter!!.itemCount)
    }

    @Test
    fun failedPlaybackShowsErrorAndRetryPlays() {
        val a = open("1002")
        waitPlaying(a, "1002", 1)
        // the episode's address serves no video (a web page)
        a.player.setMediaItem(MediaItem.fromUri(server.baseUrl() + "static/privacy.html"))
        a.player.prepare()
        val cover = a.playBinding.coverState.binding
        waitUntil("the error cover") { cover.errorView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, cover.retryView.visibility)
        cover.retryView.performClick()
        waitPlaying(a, "1002", 1)
        waitUntil("playing again") { a.player.isPlaying }
        assertEquals(View.GONE, cover.errorView.visibility)
    }

    /** A refusal with no payload (an unknown token here) comes back with the server's own code and message. */
    @Test
    fun refusalsKeepTheServersCodeAndMessage() = runBlocking {
        User.get().token = "unknown-token"
        val replies = listOf(VideoRepository.instance.submitPraiseWorkThread("1001", "1001001", "1"),
            AccountRepository.instance.fetchPraiseList(1, 18), PayRepository.instance.unlockVideoWorkThread("1001", "4"))
        for (reply in replies) assertEquals(401 to "用户未初始化或登录已失效", reply.code to reply.message)
    }

    @Test
    fun likeTogglesOnServerAndButton() {
        val a = open("1002")
        waitPlaying(a, "1002", 1)
        val play = a.playBinding as ItemVideoPlayBinding
        val before = a.adapter.dramaList[0].praiseCnt.toInt()
        assertFalse(play.muteButton.isSelected)
        play.muteButton.performClick()
        waitUntil("liked") { play.muteButton.isSelected }
        assertEquals(1, server.praises(Backend.token()).size)
        assertEquals((before + 1).toString(), play.likeText.text.toString())
        play.muteButton.performClick()
        waitUntil("unliked") { !play.muteButton.isSelected }
        assertTrue(server.praises(Backend.token()).isEmpty())
        assertEquals(before.toString(), play.likeText.text.toString())
    }

    @Test
    fun followAddsDramaToFollowList() {
        val a = open("1003")
        waitPlaying(a, "1003", 1)
        assertEquals(View.VISIBLE, a.playBinding.rewindButton.visibility)
        assertEquals("追剧", a.playBinding.timeText.text.toString())
        a.playBinding.rewindButton.performClick()
        waitUntil("followed") { server.follows(Backend.token()).contains("1003") }
        waitUntil("follow button hidden") { a.playBinding.rewindButton.visibility == View.GONE }
        assertEquals(View.GONE, a.playBinding.timeText.visibility)
    }

    @Test
    fun lockedEpisodeIsBoughtWithCoins() {
        logIn()
        val token = Backend.token()
        server.setGold(token, 100)
        val a = open("1001")
        waitPlaying(a, "1001", 1)
        // episode 4 is the first locked one (20 coins); pick it from the episode list
        pickEpisode(a, 3)
        waitPlaying(a, "1001", 4)
        assertEquals(80, server.gold(token))
        assertTrue(server.isUnlocked(token, "1001", 4))
        assertEquals(View.GONE, payView(a).visibility)
        assertTrue(a.adapter.dramaList[3].isPlay)
    }

    @Test
    fun tooFewCoinsShowsRechargeChoices() {
        logIn()
        val token = Backend.token()
        server.setGold(token, 5)
        runBlocking { AccountRepository.instance.fetchUserInfoWorkThread() }
        // episode 3, the last free one, plays to its end; the player moves on to the locked episode 4
        val a = open("1001", "3")
        waitPlaying(a, "1001", 3)
        waitUntil("pay panel") { payView(a).visibility == View.VISIBLE }
        waitUntil("pay panel laid out") { payView(a).binding.root.height > 0 }
        assertEquals(3, a.currentPosition)
        assertNull(a.player.currentMediaItem)
        assertFalse(server.isUnlocked(token, "1001", 4))
        assertEquals(5, server.gold(token))
        val pay = payView(a).binding
        assertTrue(pay.priceTv.width > 0 && pay.tvGold.width > 0 && pay.item1.width > 0 && pay.payButton.width > 0)
        assertEquals("价格：20 K币", pay.priceTv.text.toString())
        assertEquals("余额：5 K币", pay.tvGold.text.toString())
        assertEquals(View.VISIBLE, pay.item1.visibility)
        assertTrue(pay.item1Text1.text.toString().endsWith("K币"))
        // choosing a recharge starts the WeChat order (its payment is the recharge screen's business)
        val orders = server.requestCount("/WechatPay/getWxPrepareId")
        pay.item1.performClick()
        waitUntil("order requested") { server.requestCount("/WechatPay/getWxPrepareId") > orders }
        assertEquals(1, server.orderIds(token).size)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun loggedOutRechargeGoesToLogin() {
        val a = open("1001", "4")
        waitUntil("pay panel") { payView(a).visibility == View.VISIBLE }
        idle()
        payView(a).binding.item1.performClick()
        idle()
        assertEquals(LoginTelActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals("要登录后才能充值哦", ShadowToast.getTextOfLatestToast())
        assertTrue(server.orderIds(Backend.token()).isEmpty())
    }

    @Test
    fun rewardAdUnlocksEpisode() {
        val token = Backend.token()
        val gold = server.gold(token)
        val a = open("1001", "4")
        waitUntil("pay panel") { payView(a).visibility == View.VISIBLE }
        payView(a).binding.payButton.performClick()
        idle()
        val dialog = a.rewardDialog!!
        assertTrue(dialog.isShowing)

        // the ad skipped: no reward, nothing unlocked
        TTAdSdk.setStandInSkipsReward(true)
        dialog.binding.textView.performClick()
        waitUntil("skip toast") { ShadowToast.getTextOfLatestToast() == "播放失败，请勿跳过播放哦" }
        assertFalse(server.isUnlocked(token, "1001", 4))
        assertEquals(View.VISIBLE, payView(a).visibility)

        // watched to the reward: /VideoCenter/videoUnlock, then the episode plays
        TTAdSdk.setStandInSkipsReward(false)
        if (!dialog.isShowing) payView(a).binding.payButton.performClick()
        dialog.binding.textView.performClick()
        waitPlaying(a, "1001", 4)
        assertTrue(server.isUnlocked(token, "1001", 4))
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, payView(a).visibility)
        assertEquals(gold, server.gold(token)) // no coins were taken
    }

    @Test
    fun playedEpisodeIsRecordedInHistory() {
        val a = open("1003", "2")
        waitPlaying(a, "1003", 2)
        waitUntil("history saved") { server.history(Backend.token()).contains("1003") }
        a.finish()
        // opening the drama again without an episode continues at the recorded one
        val again = open("1003")
        waitPlaying(again, "1003", 2)
        assertEquals(1, again.currentPosition)
    }

    @Test
    fun endOfLastEpisodeShowsEndDialogAndNextDrama() {
        server.setGold(Backend.token(), 1000)
        val a = open("1001", "12")
        waitPlaying(a, "1001", 12)
        waitUntil("end recommendation") { a.viewModel.endRecommend.value != null }
        val next = a.viewModel.endRecommend.value!!.vid
        assertNotEquals("1001", next)
        // the last episode plays to its end
        waitUntil("end dialog") { a.endDialog.isShowing }
        waitUntil("next drama started") { shadowOf(a).peekNextStartedActivity() != null }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, intent.component!!.className)
        assertEquals(next, intent.getStringExtra("v_id"))
        assertTrue(a.isFinishing)
    }
}
