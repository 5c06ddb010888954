/*
 * Plays a drama's episodes one per page of a vertical, page-snapping list, moving a single player
 * layout and ExoPlayer into whichever page the list settles on. init wires the player, the list,
 * the dialogs and the view model observers, then asks the view model for the drama. playAt makes a
 * page current and either plays it through playVideo or shows the pay panel and tries a coin
 * purchase. EventBus handlers for unlock, balance and purchase results lead back into playAt or
 * playVideo for the current page. currentPosition is the shared guard: delayed attaches and play
 * URL fetches drop their result once it has moved on.
 */
package com.zaltadex.app.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import adapter.DramaVideoAdapter
import app.databinding.StatefulListPageBaseBinding
import app.databinding.VideoPlayerBinding
import app.dialog.DramaListDialog
import app.dialog.RewardVideoDialog
import app.dialog.VideoEndDialog
import app.event.PraiseState
import app.event.UnlockDialogEvent
import app.event.UnlockResultEvent
import app.player.ActionCallback
import app.player.EventCallback
import app.playvideo.listener.ChargePayListener
import app.playvideo.listener.DramaClickListener
import app.playvideo.listener.ItemClickListener
import app.playvideo.listener.PlayVideoClickListener
import app.playvideo.listener.PlayVideoDialogClickListener
import app.playvideo.listener.PlayVideoInfoObserver
import app.playvideo.listener.PlayVideoObserver
import app.playvideo.listener.PlayerEventListener
import app.playvideo.listener.PlayerViewListener
import app.playvideo.listener.ProgressSeekListener
import app.playvideo.listener.UnlockAdListener
import app.playvideo.listener.ViewClickListener
import app.viewmodel.BuyDramaContinuation
import app.viewmodel.PlayCheckOrderContinuation
import app.viewmodel.PlayVideoVM
import events.BalanceChangedEvent
import events.BuyDramaEvent
import playback.PlaybackRequest
import util.NetworkUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import com.zaltadex.app.R
import com.zaltadex.app.view.StateView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Episode player. The episodes are pages of a vertical RecyclerView (DramaVideoAdapter); one player
 * layout (playBinding, item_video_play) holding the ExoPlayer view moves into the page being
 * played. Extras: v_id (drama) and drama_num (episode to start with, "" for the default one).
 */
class PlayVideoActivity : BaseActivity<StatefulListPageBaseBinding, PlayVideoVM>() {
    lateinit var adapter: DramaVideoAdapter
    /**
     * Inflated once in init with no parent; attachPlayer moves its root between pages, so only one
     * page holds the player at a time.
     */
    lateinit var playBinding: VideoPlayerBinding
    /**
     * Created in init and released in onCleanup. Each playAt stops it and clears its media before
     * the new episode is loaded.
     */
    lateinit var player: ExoPlayer
    lateinit var listener: PlayerEventListener
    /**
     * The player listener once init has run; the per-episode click listeners check it before acting.
     */
    @JvmField
    var playerListener: Any? = null
    lateinit var endDialog: VideoEndDialog
    @JvmField
    var recommendDialog: DramaListDialog? = null
    @JvmField
    var rewardDialog: RewardVideoDialog? = null

    /**
     * Filled from v_id. hasValidParams finishes the screen when it is empty, so the rest of the
     * code can rely on a non-empty id.
     */
    @JvmField
    var videoId: String = ""
    /**
     * Starts as the drama_num extra, then playAt overwrites it with each current episode's number,
     * so a retry from the state view asks for the episode being watched.
     */
    @JvmField
    var dramaNum: String = ""
    /**
     * -1 until the first playAt, so the scroll listener treats even position 0 as a new page.
     */
    @JvmField
    var currentPosition = -1
    /**
     * Set by the reward ad when the reward arrived; read when the ad closes.
     */
    @JvmField
    var pendingPayCheck = false
    /**
     * 1 while the unlock dialog of a locked episode is up.
     */
    @JvmField
    var playState = 0
    /**
     * True when a payment was sent to WeChat; the order is checked on the next onResume.
     */
    @JvmField
    var orderCheck = false
    @JvmField
    var hintShown = false
    /**
     * True when the user paused; playback is then not resumed by itself.
     */
    @JvmField
    var userPaused = false
    @JvmField
    var fullScreen = false
    /**
     * True while the seek bar is dragged; the progress ticker leaves the bar alone meanwhile.
     */
    @JvmField
    var seeking = false
    /**
     * The episode list button works once an episode has been placed.
     */
    @JvmField
    var episodePlaced = false
    @JvmField
    var initialPositionSet = false
    /**
     * Cleared by playAt for each new episode; onResume restarts playback only while it is true.
     */
    @JvmField
    var playerReady = false
    @JvmField
    var hasResumed = false

    /**
     * The seek bar ticker of startProgress. The second Player listener in init starts it when
     * playback starts and cancels it when playback stops.
     */
    private var progressJob: Job? = null
    /**
     * The 3 s auto-hide of showPanel. Each call cancels the previous job, so the timer restarts on
     * every show.
     */
    private var panelJob: Job? = null

    /**
     * A missing extra becomes an empty string. Only v_id must be present, so an intent without
     * drama_num still opens the screen.
     */
    override fun hasValidParams(): Boolean {
        videoId = intent.getStringExtra("v_id") ?: ""
        dramaNum = intent.getStringExtra("drama_num") ?: ""
        return videoId.isNotEmpty()
    }

    override fun init() {
        // Inflated without a parent; attachPlayer adds it to a page's frameView once that page is
        // laid out.
        playBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_play, null, false)
        player = ExoPlayer.Builder(this).build()
        listener = PlayerEventListener(this)
        player.addListener(listener)
        playerListener = listener
        // ExoPlayer reports isPlaying as false while buffering, paused or ended. So the ticker
        // runs only during actual playback.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) startProgress() else progressJob?.cancel()
            }
        })
        playBinding.playerView.player = player
        playBinding.playerView.setPlayerClickListener(PlayerViewListener(this))
        playBinding.fullscreenButton.setOnClickListener(ItemClickListener(this, playBinding, 0))
        playBinding.playButton.setOnClickListener(PlayVideoClickListener(this, 2))
        playBinding.forwardButton.setOnClickListener(PlayVideoDialogClickListener(this, 1))
        playBinding.seekBar.setOnSeekBarChangeListener(ProgressSeekListener(this, playBinding))

        binding.ivBack.setOnClickListener(PlayVideoClickListener(this, 0))
        binding.stateView.setStateListener(object : StateView.StateListener {
            override fun onSetNetwork() {
                NetworkUtils.openNetworkSettings(this@PlayVideoActivity)
            }

            override fun onRetry() {
                // Reloads with the current videoId and dramaNum, which playAt keeps in step with
                // the page shown.
                viewModel.initData(videoId, dramaNum)
            }
        })

        adapter = DramaVideoAdapter(this)
        binding.recyclerView.adapter = adapter
        // Snapping settles the list on whole pages, so the snap view found when scrolling stops is
        // the page the user landed on.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acting only when scrolling stops makes a page current once per swipe rather than
                // on every scroll frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                val view = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(view)
                if (position != currentPosition) {
                    playAt(position)
                    // Neighbours are preloaded by index. With 10 episodes, settling on index 3
                    // preloads 2 and 4. Settling on index 9, the last, preloads 8 and requests the
                    // next page instead of preloading 10.
                    if (position > 0) viewModel.preloadVideoByPosition(videoId, position - 1)
                    if (position < adapter.dramaList.size - 1) viewModel.preloadVideoByPosition(videoId, position + 1)
                    if (position == adapter.dramaList.size - 1) viewModel.loadNextPage(videoId)
                }
            }
        })

        endDialog = VideoEndDialog(this)
        endDialog.callback = object : VideoEndDialog.VideoEndCallback {
            override fun onClose() {
                endDialog.dismiss()
            }

            override fun onNext() {
                endDialog.dismiss()
                // With no recommended drama the dialog just closes. Otherwise the player reopens
                // on that drama's default episode (empty dramaNum) and this screen finishes.
                val recommend = viewModel.endRecommend.value ?: return
                navigator.start(this@PlayVideoActivity, recommend.vid, "")
                finish()
            }
        }

        viewModel.dramaList.observe(this, PlayVideoObserver(this, 0))
        viewModel.payOrder.observe(this, PlayVideoObserver(this, 1))
        viewModel.videoInfo.observe(this, PlayVideoInfoObserver(this, 0))
        // Sets a new rewind listener on every videoInfo update, so the listener carries the latest
        // info.
        viewModel.videoInfo.observe(this) { info ->
            binding.titleView.text = info.name
            playBinding.rewindButton.setOnClickListener(ViewClickListener(this, info, 0))
        }
        viewModel.playReady.observe(this, PlayVideoInfoObserver(this, 1))
        viewModel.chargeSteps.observe(this, EventCallback(this, 4))
        viewModel.controlsVisible.observe(this, ActionCallback(this, 8))
        viewModel.initData(videoId, dramaNum)
    }

    /**
     * Makes the episode at position the current one: the player moves into its page, and it plays
     * when unlocked or shows the pay panel when locked.
     */
    fun playAt(position: Int) {
        // An out-of-range position, such as -1 before any episode, returns without touching any
        // state.
        val drama = adapter.dramaList.getOrNull(position) ?: return
        currentPosition = position
        dramaNum = drama.dramaNum
        episodePlaced = true
        // Stays false until the new media is ready, so onResume cannot restart the previous
        // episode.
        playerReady = false
        viewModel.currentDramaNum.value = drama.dramaNum
        // Stopping and clearing first keeps the previous episode's media from playing inside the
        // new page while its URL is fetched.
        player.stop()
        player.clearMediaItems()
        attachPlayer(position, 0)
        playBinding.bindDramaVideo(drama)
        playBinding.coverState.listener = PlaybackRequest(this, position)
        playBinding.coverState.setCover(drama.thumb ?: "")
        playBinding.coverState.showLoading()
        playBinding.muteButton.setOnClickListener(DramaClickListener(this, position, drama))
        playBinding.payView.listener = ChargePayListener(this, drama)
        // isPlay marks a watchable episode. A locked one gets the pay panel and a coin purchase
        // attempt instead of a play URL request.
        if (drama.isPlay) {
            setPayPanelVisible(false)
            playVideo(position)
        } else {
            playBinding.payView.setPrice(drama.price)
            setPayPanelVisible(true)
            // Coins on the account buy the episode at once (/WechatPay/buyVideosDrama, then BuyDramaEvent
            // plays it); with too few the pay panel stays up with the recharge choices and the ad unlock.
            lifecycleScope.launch { BuyDramaContinuation(videoId, drama, position, viewModel)() }
        }
    }

    /**
     * Moves the single player layout into the page at position. If that page's holder does not
     * exist yet, it retries every 50 ms, up to 20 more times (about one second). Each retry is
     * dropped once another position has become current.
     */
    private fun attachPlayer(position: Int, tries: Int) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? DramaVideoAdapter.DramaViewHolder
        if (holder == null) {
            // The page is not laid out yet (first placement or after a data change).
            if (tries < 20) {
                binding.recyclerView.postDelayed({ if (currentPosition == position) attachPlayer(position, tries + 1) }, 50)
            }
            return
        }
        val root = playBinding.root
        // Already inside this page, so nothing is removed or re-added.
        if (root.parent === holder.binding.frameView) return
        (root.parent as? ViewGroup)?.removeView(root)
        // A View can have only one parent, so the line above detaches it from the previous page
        // before it is added here.
        holder.binding.frameView.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Gets the episode's play URL from the view model (cached or fetched) and starts the player,
     * unless another episode became current meanwhile.
     */
    fun playVideo(position: Int) {
        val drama = adapter.dramaList.getOrNull(position) ?: return
        playBinding.coverState.showLoading()
        lifecycleScope.launch {
            val item = viewModel.playVideo(videoId, drama.dramaNum)
            // The URL request suspends. If the user swiped on meanwhile, the result belongs to an
            // old page and is dropped.
            if (currentPosition != position) return@launch
            val url = item?.playUrl
            // A null item or an empty URL shows the cover's error state instead of preparing the
            // player.
            if (url.isNullOrEmpty()) {
                playBinding.coverState.showError()
                return@launch
            }
            player.setMediaItem(MediaItem.fromUri(url))
            // A user pause is kept: the media is prepared but waits for an explicit play.
            player.playWhenReady = !userPaused
            player.prepare()
            viewModel.recordVideo(videoId, drama.dramaNum)
        }
    }

    /**
     * The seek bar counts in units of 10 ms. A 90,000 ms episode gives max 9,000, and 45,000 ms
     * played gives progress 4,500. An unknown, non-positive duration leaves the previous max.
     */
    fun onPlayerReady() {
        val duration = player.duration
        if (duration > 0) {
            playBinding.seekBar.max = (duration / 10).toInt()
        }
        playBinding.seekBar.progress = (player.currentPosition / 10).toInt()
    }

    /**
     * Refreshes the bar every 500 ms while playing. Updates are skipped while dragging so the
     * thumb does not jump back under the finger.
     */
    private fun startProgress() {
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            while (isActive && player.isPlaying) {
                if (!seeking) {
                    playBinding.seekBar.progress = (player.currentPosition / 10).toInt()
                }
                delay(500)
            }
        }
    }

    /**
     * Shows the control panel (ActionCallback type 8 on controlsVisible); it hides itself after 3 s.
     */
    fun showPanel() {
        playBinding.controlsBar.visibility = View.VISIBLE
        viewModel.tipVisible.value = !hintShown
        panelJob?.cancel()
        panelJob = lifecycleScope.launch {
            delay(3000)
            // The panel stays up while the seek bar is dragged. Hiding goes through
            // controlsVisible, which the ActionCallback observer registered in init acts on.
            if (!seeking) viewModel.controlsVisible.value = false
        }
    }

    fun setFullScreen(full: Boolean) {
        fullScreen = full
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (full) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
        binding.toolbar.visibility = if (full) View.GONE else View.VISIBLE
    }

    /**
     * Showing the panel also pauses playback, so a locked episode does not play behind it. Hiding
     * cancels the panel's animation before it becomes GONE.
     */
    fun setPayPanelVisible(visible: Boolean) {
        if (visible) {
            playBinding.payView.showWithAnimation()
            if (player.isPlaying) player.pause()
        } else {
            playBinding.payView.cancelAnimation()
            playBinding.payView.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseChanged(state: PraiseState) {
        // Only the current page holds the player layout, so praise changes for other positions
        // need no rebinding here.
        if (state.position == currentPosition) {
            adapter.dramaList.getOrNull(state.position)?.let { playBinding.bindDramaVideo(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlockDialogEvent(event: UnlockDialogEvent) {
        rewardDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlockResult(event: UnlockResultEvent) {
        // Any result clears the unlock-dialog flag. A success for this drama re-runs playAt on the
        // current page, so its lock state is read again.
        playState = 0
        if (event.success && event.videoId == videoId) {
            playAt(currentPosition)
        }
    }

    /**
     * A checked order raised the balance: buy the locked current episode with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceChanged(event: BalanceChangedEvent) {
        val drama = adapter.dramaList.getOrNull(currentPosition) ?: return
        // Nothing happens when no episode is current or the current one is already unlocked.
        if (!drama.isPlay) {
            // Captured now, so the purchase still refers to this episode if the user swipes away
            // before it completes.
            val position = currentPosition
            lifecycleScope.launch { BuyDramaContinuation(videoId, drama, position, viewModel)() }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyDrama(event: BuyDramaEvent) {
        // Results for other pages are ignored, since only the current page holds the player.
        if (event.success && event.index == currentPosition) {
            setPayPanelVisible(false)
            playVideo(currentPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        hasResumed = true
        // The flag is cleared before the check, so each return from WeChat checks the order at
        // most once.
        if (orderCheck) {
            // Back from WeChat pay: check the order once.
            orderCheck = false
            val order = viewModel.payOrder.value
            if (order != null && order.isUseful) {
                lifecycleScope.launch { PlayCheckOrderContinuation(viewModel, order)() }
            }
        }
        // Resumes only a ready episode that the user did not pause.
        if (playerReady && !userPaused && !player.isPlaying) {
            player.play()
        }
    }

    override fun onPause() {
        super.onPause()
        hasResumed = false
        // The check covers a screen that is paused before init has created the player.
        if (::player.isInitialized) player.pause()
    }

    /**
     * BaseActivity calls this from onDestroy only when the binding was created. Jobs and dialogs
     * are closed before the player is released.
     */
    override fun onCleanup() {
        progressJob?.cancel()
        panelJob?.cancel()
        recommendDialog?.dismiss()
        rewardDialog?.dismiss()
        if (endDialog.isShowing) endDialog.dismiss()
        player.release()
    }

    override fun usesEventBus(): Boolean {
        // Needed for the @Subscribe handlers above; BaseActivity registers and unregisters
        // accordingly.
        return true
    }

    override fun getStatusBarColor(): Int {
        return R.color.player_bg
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun getViewModelClass(): Class<PlayVideoVM> {
        return PlayVideoVM::class.java
    }

    /**
     * Opens the player for a drama and episode.
     */
    class PlayVideoNavigator {
        /**
         * An empty dramaNum opens the drama's default episode; the end dialog's next action passes
         * one.
         */
        fun start(activity: Activity, vid: String, dramaNum: String) {
            val intent = Intent(activity, PlayVideoActivity::class.java)
            intent.putExtra("v_id", vid)
            intent.putExtra("drama_num", dramaNum)
            activity.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val navigator = PlayVideoNavigator()

        /**
         * The rewarded-ad unlock dialog of a locked episode (UnlockAdListener loads the ad).
         */
        @JvmStatic
        fun showUnlockDialog(activity: PlayVideoActivity) {
            // The dialog and its ad callback are built once per screen and then reused. show is
            // skipped while the dialog is already up.
            val dialog = activity.rewardDialog ?: RewardVideoDialog(activity).also {
                it.callback = UnlockAdListener(activity)
                activity.rewardDialog = it
            }
            if (!dialog.isShowing) dialog.show()
        }

        /**
         * mm:ss of a position in ms, e.g. 75000 -> "01:15".
         */
        @JvmStatic
        fun formatTime(activity: PlayVideoActivity, ms: Long): String {
            // Zero or negative positions format as 00:00. Minutes do not wrap at an hour, so
            // 3,725,000 ms gives 3,725 s, which prints as 62:05.
            val seconds = if (ms > 0) ms / 1000 else 0
            return String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
