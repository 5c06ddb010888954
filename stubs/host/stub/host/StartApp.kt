// Host runner for the README's start command (`mvn test -Dtest=StartApp`): Robolectric is this
// app's host here. It starts the backend stand-in, launches the manifest's launcher activity as a
// new user, accepts the agreement, and saves what the screen shows as PNGs under target/.
package stub.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.dialog.AgreementDialog
import com.zaltadex.app.app.App
import java.io.File
import java.time.Duration
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.server.BackendServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty("zaltadex.baseUrl", server.baseUrl())
        println("backend stand-in at " + server.baseUrl())

        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val welcome = Robolectric.buildActivity(type, launch).setup().visible().get()
        settle(500)
        val dialog = ShadowDialog.getLatestDialog()
        save(welcome.window.decorView, dialog?.window?.decorView, "start-welcome.png")
        (dialog as? AgreementDialog)?.binding?.tvPositive?.performClick()

        var next = shadowOf(welcome).nextStartedActivity
        val end = System.currentTimeMillis() + 20000
        while (next == null && System.currentTimeMillis() < end) {
            settle(50)
            next = shadowOf(welcome).nextStartedActivity
        }
        checkNotNull(next) { "the launcher started nothing" }
        val main = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
        ).setup().visible().get()
        settle(3000)
        save(main.window.decorView, null, "start-main.png")
        server.stop()
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun save(screen: View, overlay: View?, name: String) {
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        if (overlay != null) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((screen.width - overlay.width) / 2f, (screen.height - overlay.height) / 2f)
            overlay.draw(canvas)
            canvas.restore()
        }
        val file = File("target", name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved " + file.absolutePath)
    }
}
