/*
 * Hosts the app's three bottom tabs. It swaps three lazily created fragments in one container and
 * routes deep links. init creates a notification channel, selects the theater tab and then applies
 * the launch intent; onNewIntent stores a new intent and applies it again. Tab clicks and
 * handleIntent set the tabs' selected state and then call showFragment, which keeps
 * currentFragment as the record of what is shown. The fragment listener callbacks open other
 * activities or pass URLs to JumpRouter.
 */
package com.zaltadex.app.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import app.textinput.ContactClickListener
import app.handlers.FollowClickListener
import app.handlers.NavClickListener
import app.follow.BaseBindingFragment
import app.follow.FollowFragment
import app.follow.MineFragment
import app.follow.TheaterFragment
import app.follow.TheaterListFragment
import app.viewmodel.MainViewModel
import app.databinding.RedTextBindingBase
import app.config.ConfigManager

import kotlinx.coroutines.launch

import com.zaltadex.app.router.JumpRouter
import com.zaltadex.app.R
import com.zaltadex.app.app.App

class MainActivity : BaseActivity<RedTextBindingBase, MainViewModel>(), FollowFragment.FollowListener,
    TheaterFragment.TheaterHostListener, TheaterListFragment.TheaterListListener, MineFragment.MineListener {
    /**
     * The fragment last shown by showFragment, or null before the first call. It is compared by
     * identity with the lazy fragments below to skip redundant switches.
     */
    var currentFragment: BaseBindingFragment<*, *>? = null

    /**
     * Each fragment is created on first access and then reused, so identity checks against
     * currentFragment stay valid and a hidden fragment keeps its state between tab switches.
     */
    val followFragment: FollowFragment by lazy { FollowFragment() }
    val theaterFragment: TheaterFragment by lazy { TheaterFragment() }
    val mineFragment: MineFragment by lazy { MineFragment() }

    override fun init() {
        // Notification channels exist only from API 26 (O). Creating a channel whose id already
        // exists does not add a second one, so this can run on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                NotificationChannel("default_xy_message", "默认通知", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        selectTheaterTab()
        // After the default tab, so a xyjc://app/go/follow or /mine launch link switches away from it.
        handleIntent()

        // The three tab views get separate listener classes, each built with this activity and a
        // fixed integer.
        binding.tvTabFollow.setOnClickListener(ContactClickListener(this, 5))
        binding.tvTabTheater.setOnClickListener(FollowClickListener(this, 3))
        binding.tvTabMine.setOnClickListener(NavClickListener(this, 6))

        val configManager = ConfigManager.instance
        // Runs on the application-wide scope, not the activity's, so the preload is not tied to
        // this activity's lifecycle.
        App.app.appScope.launch { configManager.preloadConfig() }

    }

    override fun onResume() {
        super.onResume()
        // pendingAdVid is checked on every resume and is not cleared here. The player opens with
        // an empty drama_num, the same as onItemSelected.
        if (App.app.pendingAdVid.isNotEmpty()) {
            val vId = App.app.pendingAdVid

            val intent = Intent(this, PlayVideoActivity::class.java)
            intent.putExtra("v_id", vId)
            intent.putExtra("drama_num", "")
            startActivity(intent)
        }
    }

     /**
      * Clears all three tab highlights and marks the clicked view. A null view throws at the !!
      * below.
      */
     fun onTabClick(view: View?) {

        binding.tvTabFollow.isSelected = false
        binding.tvTabTheater.isSelected = false
        binding.tvTabMine.isSelected = false
        view!!.isSelected = true


        val targetFragment: BaseBindingFragment<*, *>?
        when (view.id) {
            // The follow tab needs no early return because showFragment already ignores a target
            // equal to currentFragment.
            R.id.tv_tab_follow -> targetFragment = followFragment
            R.id.tv_tab_theater -> {
                if (currentFragment == theaterFragment) return
                targetFragment = theaterFragment
            }

            R.id.tv_tab_mine -> {
                if (currentFragment == mineFragment) return
                targetFragment = mineFragment
            }

            else -> return
        }
        showFragment(targetFragment)
    }

    /**
     * Resolves a URI from the current intent and acts on it. It returns true when a tab link is
     * handled, otherwise JumpRouter's result, and false when no URI is found.
     */
    fun handleIntent(): Boolean {
        var uri: Uri? = null
        val intent = getIntent()
        // The sources are checked in this order and only the first match is used: a VIEW action's
        // data, then a Uri extra, then a string extra parsed into a Uri.
        if (Intent.ACTION_VIEW == intent.action) {
            uri = intent.data
        } else if (intent.hasExtra("lscomic.intent.extra.URL")) {
            uri = intent.getParcelableExtra("lscomic.intent.extra.URL")
        } else if (intent.hasExtra("lscomic.intent.extra.JUMP_URL")) {
            val stringExtra = intent.getStringExtra("lscomic.intent.extra.JUMP_URL")
            try {
                uri = Uri.parse(stringExtra)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // A missing extra or a URI whose text is empty ends here without changing tabs.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return false
        }

        val url = Uri.decode(uri.toString())

        if (url.startsWith("xyjc://app/go/follow")) {
            binding.tvTabFollow.isSelected = true
            binding.tvTabTheater.isSelected = false
            binding.tvTabMine.isSelected = false
            if (currentFragment != followFragment) {
                showFragment(followFragment)
            }
            return true
        } else if(url.startsWith("xyjc://app/go/theater")) {
            selectTheaterTab()
            return true;
        } else if(url.startsWith("xyjc://app/go/mine")) {
            binding.tvTabFollow.isSelected = false
            binding.tvTabTheater.isSelected = false
            binding.tvTabMine.isSelected = true
            if (currentFragment != mineFragment) {
                showFragment(mineFragment)
            }
            return true
        } else {
            // Any other link, such as an http URL, is handed to JumpRouter, and its result becomes
            // this method's result.
            return JumpRouter.route(this, url)
        }
    }


    /**
     * Shows targetFragment and hides the current one in a single transaction. Fragments are added
     * once and afterwards only hidden or shown, never removed.
     */
    fun showFragment(targetFragment: BaseBindingFragment<*, *>?) {
        if (currentFragment == targetFragment) return
        // A fragment transaction committed while the activity is finishing or destroyed is not
        // wanted, so the switch is dropped.
        if (this.isFinishing || this.isDestroyed) return


        val transaction = this.getSupportFragmentManager().beginTransaction()
        // 隐藏当前 Fragment
        if (currentFragment != null) {
            transaction.hide(currentFragment!!)
        }

        // 添加或显示目标 Fragment
        if (!targetFragment!!.isAdded()) {
            transaction.add(R.id.content, targetFragment, null)
        }
        transaction.show(targetFragment)
        transaction.commit()
        // currentFragment is updated right after commit, although the commit itself runs
        // asynchronously on the main thread.
        currentFragment = targetFragment
    }

    override fun usesEventBus(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because handleIntent reads getIntent(), which would otherwise still
        // return the launch intent.
        setIntent(intent)
        handleIntent()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun openRecord() {
        startActivity(Intent(this, VideoHistoryActivity::class.java))
    }

    override fun onItemSelected(vId: String) {

        val intent = Intent(this, PlayVideoActivity::class.java)
        intent.putExtra("v_id", vId)
        intent.putExtra("drama_num", "")
        startActivity(intent)
    }

    override fun openSettings() {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    override fun openLogin() {
        startActivity(Intent(this, LoginTelActivity::class.java))
    }

    override fun onJumpUrl(url: String) {
        JumpRouter.route(this, url)
    }

    override fun openFollow() {
        startActivity(Intent(this, FollowListActivity::class.java))
    }

    override fun openLike() {
        startActivity(Intent(this, LikeListActivity::class.java))
    }

    override fun openCharge() {
        startActivity(Intent(this, ChargeListActivity::class.java))
    }

    override fun openConsume() {
        startActivity(Intent(this, ConsumeListActivity::class.java))
    }

    override fun openContact() {
        // When no phone config is cached, this call only starts loading it, guarded by
        // isLoadingContact so taps do not launch parallel loads. The contact screen opens on a
        // later call once phoneConfig is non-empty.
        if (TextUtils.isEmpty(ConfigManager.instance.phoneConfig)) {
            val mainViewModel = viewModel
            if (!mainViewModel.isLoadingContact) {
                mainViewModel.isLoadingContact = true
                mainViewModel.viewModelScope.launch {
                    ConfigManager.instance.loadPhoneConfig()
                    mainViewModel.isLoadingContact = false
                }
            }
        } else {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
    }

    /**
     * Always updates the tab highlights, even when the theater fragment is already shown, so a
     * theater link still fixes the selection.
     */
    fun selectTheaterTab() {
        binding.tvTabFollow.isSelected = false
        binding.tvTabTheater.isSelected = true
        binding.tvTabMine.isSelected = false

        if (currentFragment == theaterFragment) return
        showFragment(theaterFragment)
    }

    companion object
}
