package app.player.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.component.AppComponent
import app.component.RecordingServiceFactory
import app.nav.Recordings
import app.recordings.RecordingEntry
import app.recordings.RecordingStatus
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.ui.MainActivity
import java.io.File
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.familycam.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A recording's page plays its video in Media3's player: play/pause, the position and seeking. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    private val recorder = RecordingServiceFactory(component).createRecorder()

    @After fun stop() {
        FirebaseAuth.getInstance().signOut()
        LocalAccounts.reset()
        appcore.AppInstance.reset()
    }

    /** A completed recording as the capture controller writes it, its segment [seconds] long. */
    private fun recording(id: String, seconds: Int): RecordingEntry {
        val directory = File(component.recordingsDir(), id).apply { mkdirs() }
        wav(File(directory, "0.segment"), seconds)
        val start = ZonedDateTime.now().minusMinutes(1)
        return RecordingEntry(id, RecordingStatus.COMPLETED, start, start, directory, null, null, null)
    }

    /**
     * [seconds] of silence as a G.711 WAV file, the video the page plays: the host has no decoder for it, so the player's
     * own clock runs the position, as the host's clock advances.
     */
    private fun wav(file: File, seconds: Int) {
        val data = 8000 * seconds
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(7).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(data)
        file.writeBytes(header.array() + ByteArray(data) { 0xFF.toByte() })
    }

    /** The Compose roots in [v]'s tree. */
    private fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    /** The player's position slider's value, as the page shows it. */
    private fun position(activity: MainActivity): Float {
        fun find(n: SemanticsNode): Float? = n.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current
            ?: n.children.firstNotNullOfOrNull(::find)
        return roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Lets the player's thread and the main looper run for [ms] of the clock, drawing the window as a display would:
     * Compose lays out what changed (the list's rows among it) when its view is drawn, and Robolectric draws no frame.
     */
    private fun run(activity: MainActivity, ms: Long) {
        repeat((ms / 100).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Screen.draw(activity)
        }
    }

    @Test
    fun openingARecordingPlaysItAndItsButtonPausesIt() {
        val entry = recording("clip", 20)
        runBlocking { recorder.storage.recordingDao.insert(entry) }
        LocalAccounts.create("bo@example.org", "secret1", "Bo", true)
        FirebaseAuth.getInstance().b(ch.d_2("bo@example.org", "secret1", null, null, false))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The Recordings tab; tapping the recording's row opens its page, whose player plays it.
        activity.navController.navigate(Recordings.INSTANCE)
        var row: String? = null
        repeat(50) { if (row == null) { run(activity, 100); row = Screen.texts(activity).firstOrNull { it.contains(":") } } }
        Screen.click(activity, row ?: error("no recording listed: " + Screen.texts(activity)))
        repeat(100) { if ("[Pause]" !in Screen.texts(activity)) run(activity, 100) }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("[Pause]"))
        run(activity, 1000)
        val playing = position(activity)
        assertTrue("position $playing", playing > 0f)
        // Pause stops the position; play goes on from there.
        Screen.click(activity, "Pause")
        run(activity, 1000)
        assertTrue(Screen.texts(activity).contains("[Play]"))
        val paused = position(activity)
        run(activity, 1000)
        assertEquals(paused, position(activity))
        Screen.click(activity, "Play")
        run(activity, 1000)
        assertTrue(position(activity) > paused)
        // Moving the position slider shows the chosen position at once; letting it go seeks the player there.
        fun slider(n: SemanticsNode): SemanticsNode? =
            if (n.config.contains(SemanticsActions.SetProgress)) n else n.children.firstNotNullOfOrNull(::slider)
        val node = roots(activity.window.decorView).firstNotNullOf { slider(it.semanticsOwner.unmergedRootSemanticsNode) }
        node.config[SemanticsActions.SetProgress].action!!.invoke(12000f)
        run(activity, 500)
        assertTrue("position " + position(activity), position(activity) in 12000f..13500f)
    }
}
