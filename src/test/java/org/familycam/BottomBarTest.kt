package org.familycam

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.nav.Recordings
import backend.LocalBackend
import ch.d_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.ui.MainActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The signed-in app's bottom bar: a tab opens its destination (the routes are the graph's route classes). */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun forget() {
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    @Test
    fun aTabOpensItsDestination() {
        LocalBackend.reset()
        LocalBackend.start(app.getString(R.string.api_base_url).toHttpUrl().port)
        LocalAccounts.create("ada@example.org", "secret1", "Ada", true)
        FirebaseAuth.getInstance().b(d_2("ada@example.org", "secret1", null, null, false))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Screen.click(activity, "Recordings")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(activity.navController.currentDestination!!.hasRoute(Recordings::class))
    }
}
