package org.familycam

import android.content.Intent
import android.os.Looper
import backend.LocalBackend
import com.renlatra.almetor.ui.MainActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the backend replacement on the port of the app's api_base_url setting, then the app as
 * Android would (the manifest's Application, then the launcher activity), prints what the screen
 * shows and writes target/screenshot.png. Run: see README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Launch {
    @Test
    fun start() {
        val port = RuntimeEnvironment.getApplication().getString(R.string.api_base_url).toHttpUrl().port
        println("backend: http://localhost:${LocalBackend.start(port)}/")
        try {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            Screen.texts(activity).forEach(::println)
            Screen.screenshot(activity, File("target/screenshot.png"))
            println("screenshot: target/screenshot.png")
        } finally {
            LocalBackend.stop()
        }
    }
}
