/*
 * Shows one web page in a WebView and keeps at most one instance of itself registered.
 * hasValidParams reads the URL and two flags from the intent; init then sets up the WebView, its
 * clients and a JavaScript bridge named XYJC, and loads that URL. Links with non-http schemes
 * leave the page through an ACTION_VIEW intent, while http ones load in place. A page's
 * geolocation prompt is either granted at once or held until the runtime permission result
 * arrives. onCleanup blanks, detaches and destroys the WebView.
 */
package com.zaltadex.app.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.handlers.ActionClickListener
import app.handlers.NavClickListener
import app.playvideo.listener.WebViewDownloadListener
import app.databinding.ActivityWebViewBinding
import app.viewmodel.WebViewModel
import util.ClickUtils

import com.zaltadex.app.R

import org.json.JSONArray

class WebViewActivity : BaseActivity<ActivityWebViewBinding, WebViewModel>() {
    @JvmField
    var finishWhenJump: Boolean = false
    var url: String = ""

    /**
     * When false, as start() sets it, Back always leaves the activity instead of stepping back
     * through the WebView's history.
     */
    var backStackEnabled: Boolean = false
    /**
     * Set by onReceivedError and cleared by onPageStarted. It lets onPageFinished know whether to
     * hide the error view.
     */
    var isPageError: Boolean = false

    /**
     * A zero-length array used only as a monitor guarding installedApps, because the bridge is
     * called on a WebView thread rather than the main thread.
     */
    val installedAppsLock = ByteArray(0)
    var installedApps: MutableList<String>? = null
    val LOCATION_REQUEST_CODE = 99

    /**
     * A geolocation callback held while the permission dialog is open. onRequestPermissionsResult
     * completes it and then clears it.
     */
    var geoCallback: GeolocationPermissions.Callback? = null
    var geoOrigin: String? = null

    override fun init() {
        // 只保留一个 WebViewActivity 实例
        synchronized(this) {
            // Any WebViewActivity already in the shared map is finished and replaced by this one,
            // so only the newest instance stays registered.
            val activityMap = BaseActivity.activityMap
            synchronized(activityMap) {
                val activity = activityMap["WebViewActivity"]
                if (activity != null) {
                    activity.finish()
                    activityMap.remove("WebViewActivity")
                }
                activityMap.put("WebViewActivity", this)
            }
        }
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)

            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        binding.webView.setLayerType(View.LAYER_TYPE_NONE, null)

        binding.backButton.setOnClickListener(NavClickListener(this, 8))

        binding.refreshButton.setOnClickListener(ActionClickListener(this, 7))
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.overScrollMode = View.OVER_SCROLL_NEVER

        val webSettings = binding.webView.settings
        webSettings.savePassword = false
        val userAgentString = webSettings.userAgentString
        // Adds a marker to the default user agent, so pages can tell they are running inside the
        // app.
        val newUserAgent = userAgentString + " app/comic"
        webSettings.userAgentString = newUserAgent

        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true // 允许执行JS
        webSettings.setSupportMultipleWindows(false)
        try {
            // File URLs are kept from reading other files or other origins. The three removed
            // names are interfaces that some older WebView versions expose by default.
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            binding.webView.removeJavascriptInterface("accessibility")
            binding.webView.removeJavascriptInterface("accessibilityTraversal")
            binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
        webSettings.domStorageEnabled = true // 开启DOM缓存
        webSettings.databaseEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.allowContentAccess = true
        webSettings.pluginState = WebSettings.PluginState.ON
        // Database and geolocation data are stored under this app's private directories.
        webSettings.databasePath = this.filesDir.absolutePath + "/blinkCache"
        webSettings.setGeolocationDatabasePath(
            this.applicationContext.getDir("database", MODE_PRIVATE).path)
        webSettings.setGeolocationEnabled(true)
        // Pages can call XYJC.getInstalledApplications(), which is backed by the inner
        // InstalledAppsBridge.
        binding.webView.addJavascriptInterface(InstalledAppsBridge(), "XYJC")

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                val title = view.title
                // A missing title, or one that is itself a URL (for example "example.com/page"),
                // is shown as blank.
                if (!TextUtils.isEmpty(title) && !Patterns.WEB_URL.matcher(title).matches()) {
                    binding.titleView.text = title
                } else {
                    binding.titleView.text = ""
                }
                if (!isPageError) {
                    binding.errorView.visibility = View.GONE
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Returning true for an empty URL blocks that navigation.
                if (TextUtils.isEmpty(url)) {
                    return true
                }
                // Any scheme not starting with "http", such as "tel:123", is sent to the system as
                // a VIEW intent. A failure, such as no app for that scheme, is only logged, and
                // the WebView never loads it.
                if (!url!!.startsWith("http")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    binding.webView.loadUrl(url)
                }
                // Always returning true means the WebView never navigates on its own; every
                // navigation passes through the branches above.
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                isPageError = false
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                binding.errorView.visibility = View.VISIBLE
                isPageError = true
            }
        })

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback
            ) {
                // When both location permissions are already held, the origin is allowed for this
                // request only, because the last argument (retain) is false.
                if (hasLocationPermission()) {
                    callback.invoke(origin, true, false)
                } else {
                    // The origin and callback are kept so the permission result can answer the
                    // page later.
                    this@WebViewActivity.geoOrigin = origin
                    this@WebViewActivity.geoCallback = callback
                    ActivityCompat.requestPermissions(
                        this@WebViewActivity, arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), LOCATION_REQUEST_CODE
                    )
                }

                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar hides at 100 and resets to 0, so the next page starts from an empty bar.
                if (100 == newProgress) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                var title: String? = title
                if (!TextUtils.isEmpty(title)
                    && (Patterns.WEB_URL == null || !Patterns.WEB_URL.matcher(title).matches())
                ) {
                    binding.titleView.text = title
                } else {
                    title = ""
                    binding.titleView.text = title
                }
            }
        })
        // Loads the URL set in hasValidParams, which has already been percent-decoded there.
        binding.webView.setDownloadListener(WebViewDownloadListener(this))
        binding.webView.loadUrl(url)
    }

    /**
     * Both coarse and fine location must be granted; either one alone counts as not granted.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCleanup() {
        // Loads a blank page first to stop the current page, then detaches the WebView from its
        // parent before destroying it.
        binding.webView.loadUrl("about:blank")
        ((binding.webView.parent) as (ViewGroup)).removeView(binding.webView)
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    override fun onBackPressed() {
        if (backStackEnabled && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun usesEventBus(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun getViewModelClass(): Class<WebViewModel> {
        return WebViewModel::class.java
    }

    override fun hasValidParams(): Boolean {
        if (this.getIntent() != null) {
            if (this.getIntent().hasExtra("starTheater.intent.extra.WEBVIEW_URL")) {
                val stringExtra = this.getIntent().getStringExtra("starTheater.intent.extra.WEBVIEW_URL")
                url = if ((stringExtra == null)) "" else stringExtra
            }
            // Both flags default to true when absent, which is the opposite of what start() sends.
            finishWhenJump = this.getIntent().getBooleanExtra("starTheater.intent.extra.FINISH_WHEN_JUMP", true)
            backStackEnabled = this.getIntent().getBooleanExtra("starTheater.intent.extra.BACK_STACK", true)

            // The URL is percent-decoded before use. An intent without the URL extra leaves url
            // empty, so this method returns false.
            url = Uri.decode(url)
            return !TextUtils.isEmpty(url)
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The stored callback is answered only when both permissions were granted. If they were
        // denied, it stays unanswered.
        if (requestCode == LOCATION_REQUEST_CODE && hasLocationPermission()) {
            if (geoCallback != null) {
                geoCallback!!.invoke(geoOrigin, true, false)
                geoCallback = null
            }
        }
    }


    inner class InstalledAppsBridge {
        @JavascriptInterface
        fun getInstalledApplications(): String {
            synchronized((this@WebViewActivity.installedAppsLock)) {
                if (this@WebViewActivity.installedApps == null) {
                    val list = synchronized(ClickUtils::class.java) { ArrayList<String>() }
                    this@WebViewActivity.installedApps = list
                }
                if (this@WebViewActivity.installedApps == null) {
                    return "[]"
                } else {
                    val array = JSONArray()
                    for (packageName in this@WebViewActivity.installedApps!!) {
                        array.put(packageName)
                    }
                    return array.toString()
                }
            }
        }
    }

    companion object {
        /**
         * Opens a page with both flags false, so a jump does not close the page and Back leaves it
         * at once.
         */
        fun start(activity: Activity, link: String) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("starTheater.intent.extra.WEBVIEW_URL", link)

            intent.putExtra("starTheater.intent.extra.FINISH_WHEN_JUMP", false)
            intent.putExtra("starTheater.intent.extra.BACK_STACK", false)
            activity.startActivity(intent)
        }
    }
}
