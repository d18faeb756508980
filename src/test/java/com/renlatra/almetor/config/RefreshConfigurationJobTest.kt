/*
 * Sets up two befriended accounts on the local backend and gives the second a verified phone
 * number. Launching the main activity must then enqueue unique work named "config" for
 * RefreshConfigurationJob. Once the network is reported up, the test polls the datastore file
 * until it holds that number. The test finally asserts the file's exact JSON, if the poll never
 * returned early.
 */
package com.renlatra.almetor.config

import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import backend.LocalBackend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.ui.MainActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.familycam.OtherDevice
import org.familycam.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The app's start enqueues the configuration refresh, which stores the backend's configuration where the app reads it. */
@RunWith(RobolectricTestRunner::class)
class RefreshConfigurationJobTest {
    /**
     * These are getters, so each test reads the application Robolectric set up for it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val baseUrl get() = app.getString(R.string.api_base_url).toHttpUrl()

    @After fun forget() {
        LocalBackend.stop()
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    @Test
    fun startRefreshesTheConfiguration() {
        LocalBackend.reset()
        LocalBackend.start(baseUrl.port)
        val ada = LocalAccounts.create("ada@example.org", "secret1", "Ada", true)
        val bob = LocalAccounts.create("bob@example.org", "secret1", "Bob", true)
        OtherDevice.befriend(baseUrl, ada.uid, bob.uid)
        OtherDevice.post(baseUrl, bob.uid, "v1/profile/phoneNumber", "{\"phoneNumber\":\"+41790000002\"}")
        // The verification uses the code of the last SMS the backend recorded, which is the one
        // the request just above triggered.
        OtherDevice.post(baseUrl, bob.uid, "v1/profile/phoneNumber/verify", "{\"phoneNumber\":\"+41790000002\",\"code\":\"${LocalBackend.sms.last().code}\"}")
        FirebaseAuth.getInstance().b(ch.d_2("ada@example.org", "secret1", null, null, false))

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("config").get()
        // Of the work's tags, the one containing a dot is taken as the worker's class name.
        // single() fails unless exactly one work item exists under the name.
        assertEquals(RefreshConfigurationJob::class.java.name, work.single().tags.first { "." in it })

        // The network comes up, which is the job's constraint.
        org.familycam.Screen.online()

        val stored = File(app.filesDir, "datastore/config.json")
        // Polls up to 500 rounds, 10 ms apart. Returning early ends the test as passed; only on
        // timeout is the assertion below reached, which then shows the file's actual content or
        // null.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (stored.exists() && "+41790000002" in stored.readText()) return
            Thread.sleep(10)
        }
        assertEquals("{\"backupPhoneNumber\":\"+41790000002\"}", stored.takeIf { it.exists() }?.readText())
    }
}
