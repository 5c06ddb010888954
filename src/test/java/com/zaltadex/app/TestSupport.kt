package com.zaltadex.app

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import com.zaltadex.app.json.User
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.server.BackendServer

/** The backend stand-in, one per test JVM; the app's base URL points at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start().also { System.setProperty("zaltadex.baseUrl", it.baseUrl()) }
    }

    /** The token the app sends, i.e. the user the server sees. */
    fun token(): String = User.get().token
}

/** Runs the main looper until [condition] holds; the app's network calls run on other threads. */
fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // the app's own delays (Handler / coroutine delay on Main) run on the looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/**
 * A new EventBus for each test: the default one outlives a test, with the subscribers of that test's
 * screens and a main-thread poster whose pending message the test's looper reset dropped.
 */
fun freshEventBus() {
    val field = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance")
    field.isAccessible = true
    field.set(null, null)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

/** Starts the activity the app itself would start next (as the last startActivity asked). */
fun <T : Activity> startNext(from: Activity, type: Class<T>): ActivityController<T> {
    val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
    if (intent.component?.className != type.name) throw AssertionError("started ${intent.component} not $type")
    return Robolectric.buildActivity(type, intent).setup()
}

/** All views below [root] with the given text. */
fun findByText(root: View, text: String): List<View> {
    val out = ArrayList<View>()
    fun walk(v: View) {
        if (v is android.widget.TextView && v.text?.toString() == text) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}
