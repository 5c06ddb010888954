package com.zaltadex.app.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import app.config.initUser
import app.databinding.SplashBaseBinding
import app.dialog.AgreementDialog
import app.dialog.UpdateDialog
import app.player.EventCallback
import app.playvideo.listener.WelcomeDialogCallback
import app.viewmodel.SplashViewModel

import kotlinx.coroutines.launch

import com.zaltadex.app.R
import com.zaltadex.app.app.App

/**
 * Launcher. Until the agreement is accepted it shows AgreementDialog; then it runs the user init
 * (App.initUser), whose result (App.userState) EventCallback type 7 turns into showUpdateDialog or
 * the network error text.
 */
class WelcomeActivity : BaseActivity<SplashBaseBinding, SplashViewModel>() {
    @JvmField
    var agreementDialog: AgreementDialog? = null
    @JvmField
    var updateDialog: UpdateDialog? = null
    var initStarted = false

    override fun init() {
        val app = App.app
        if (app.getSharedPreferences(app.agreementPrefKey, MODE_PRIVATE).getBoolean(app.agreementPrefKey, false)) {
            initIfNeeded()
        } else {
            val dialog = AgreementDialog(this)
            dialog.listener = WelcomeDialogCallback(this)
            agreementDialog = dialog
            dialog.show()
        }
        // After a network error (-2) a tap on the message runs the init again.
        binding.tvState.setOnClickListener {
            initStarted = false
            initIfNeeded()
        }
    }

    fun initIfNeeded() {
        if (initStarted) return
        initStarted = true
        val app = App.app
        app.userState.removeObservers(this)
        // A result of an earlier run in this process must not answer this one.
        app.userState.value = null
        app.userState.observe(this, EventCallback(this, 7))
        lifecycleScope.launch { app.initUser() }
    }

    /**
     * (false, _): no update, go on to the main screen. Otherwise the update dialog; for a forced
     * update its cancel closes the app, for an optional one it goes on to the main screen.
     */
    fun showUpdateDialog(update: Boolean, force: Boolean) {
        if (!update) {
            openMain()
            return
        }
        val dialog = updateDialog ?: UpdateDialog(this).also { updateDialog = it }
        dialog.data = App.app.updateData
        dialog.callback = object : UpdateDialog.UpdateCallback {
            override fun onUpdate() {
                openStore()
                dialog.dismiss()
                if (force) finish() else openMain()
            }

            override fun onCancel() {
                dialog.dismiss()
                if (force) finish() else openMain()
            }
        }
        if (dialog.isShowing) dialog.refreshContent() else dialog.show()
    }

    fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun usesEventBus(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }
}
