package org.familycam

import android.content.Intent
import android.os.Looper
import com.renlatra.almetor.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun signedOutUserSeesTheWelcomeScreen() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = Screen.texts(activity)
        for (expected in listOf("Welcome to", "FamilyCam", "Start", "Log in")) {
            assertTrue("$expected in $texts", expected in texts)
        }
    }
}
