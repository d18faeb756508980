/*
 * Drives the recordings list and a recording's page on a Robolectric main activity. Rows are
 * inserted straight into the recorder's DAO, and the list view model's flow is kept collected so
 * its value can follow them. The helpers poll the main looper until the expected number of ids is
 * listed. The page view model is built through the component for the id "new", so it needs that
 * row to exist. The test then checks the page's video URI and the share intent, and that only the
 * list's download posts a message on the result channel.
 */
package app.player.ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.component.RecordingServiceFactory
import androidx.lifecycle.SavedStateHandle
import app.component.ScopedComponent
import app.component.ServiceProvider
import app.component.SingletonCImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAccounts
import app.recordings.RecordingEntry
import app.recordings.RecordingStatus
import com.renlatra.almetor.AlmeTorApplication
import com.renlatra.almetor.ui.MainActivity
import java.io.File
import org.familycam.R
import org.familycam.Screen
import tb.AlertStyle
import java.time.ZonedDateTime
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The stored recordings: rows the recording service writes, the list the recordings screen shows, a recording's page, share and download. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    private val app = RuntimeEnvironment.getApplication() as AlmeTorApplication
    private val component = app.generatedComponent() as AppComponent
    /**
     * One recorder from the component's factory serves the whole test. Its storage DAO is where
     * rows are inserted and later read back.
     */
    private val recorder = RecordingServiceFactory(component).createRecorder()
    private val scope = MainScope()
    /**
     * Kept so teardown can hand the started activity to Screen.reset. It stays null if the test
     * fails before the activity is built.
     */
    private var running: ActivityController<MainActivity>? = null

    @After fun stop() {
        // Cancels the collector launched on this scope before the screen is reset.
        scope.cancel()
        Screen.reset(running)
    }

    @Test
    fun finishedRecordingsAreListedAndOpeningAPageDownloadsNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().also { running = it }.get()
        val list = ViewModelProvider(activity)[RecordingViewModel::class.java]
        // Keeps a collector on the list's flow for the whole test, so the value that listed()
        // reads can follow the inserted rows.
        scope.launch { list.recordings.collect {} }
        runBlocking {
            recorder.storage.recordingDao.insert(recording(component, "older", RecordingStatus.COMPLETED))
            recorder.storage.recordingDao.insert(recording(component, "new", RecordingStatus.RECORDING))
        }
        // Only the COMPLETED row is expected at first. The row still RECORDING is not listed yet.
        assertEquals(listOf("older"), listed(list, 1))

        // Once the recorder has awaited the "new" row, it is listed too and comes first, since its
        // start time is the more recent one.
        runBlocking { recorder.awaitRecording("new") }
        assertEquals(listOf("new", "older"), listed(list, 2))

        val messages = ArrayList<Any?>()
        // From here on, every value the result channel's second member emits is collected into
        // messages.
        component.resultChannelsProvider.get().second.observeForever { messages.add(it) }
        // The recording's page loads its detail, and sharing offers its video.
        val page = ServiceProvider(component, ScopedComponent(component, SingletonCImpl(component), SavedStateHandle(mapOf("id" to "new"))), 16)
            .get() as RecordingsViewModel
        // Polls up to 50 rounds, idling the main looper and sleeping 50 ms each time, until the
        // page's detail has loaded. That is about 2.5 seconds before the next lines fail on null.
        repeat(50) { if (page.detail.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val entry = runBlocking { recorder.storage.recordingDao.findRecording("new")!! }
        // The video URI must be the path of the single segment file that recording() wrote.
        assertEquals(File(entry.directory, "0.segment").toURI().path, page.detail.value!!.videoUri!!.path)
        runBlocking { page.performRecordingAction(false) }
        // The share is wrapped: the started activity carries the ACTION_SEND intent under
        // EXTRA_INTENT, so the inner intent is read.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        // Opening the page saved nothing; the list's download copies the video to the phone's Movies and says so.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Ten idle rounds let pending work run. The channel must still be empty, so neither
        // loading the page nor sharing posted a message.
        assertEquals(emptyList<Any?>(), messages)
        list.onDownloadRecording("older")
        repeat(50) { if (messages.size < 1) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        // Exactly one message is expected, the success string with INFO style. A second message or
        // a failure breaks the equality.
        assertEquals(listOf(Pair(R.string.recording_download_success, AlertStyle.INFO)), messages)
    }
}

/** A recording directory as the capture controller writes it, with one segment. */
internal fun recording(component: AppComponent, id: String, status: RecordingStatus): RecordingEntry {
    // Each recording gets its own directory named by id under the component's recordings
    // directory. mkdirs leaves an existing one in place.
    val directory = File(component.recordingsDir(), id).apply { mkdirs() }
    // Writes one segment file with fixed content. Its name is what the page is expected to offer
    // as the video.
    File(directory, "0.segment").writeBytes(ByteArray(16))
    // The start time depends on the id's length, which orders the rows. "older" (5 characters)
    // starts 5 minutes back and "new" (3 characters) 3 minutes back, so "new" is the more recent.
    val start = ZonedDateTime.now().minusMinutes(id.length.toLong())
    return RecordingEntry(id, status, start, start, directory, null, null, null)
}

/** The ids [list] lists, once it lists [count] (or after a while). */
internal fun listed(list: RecordingViewModel, count: Int): List<String> {
    // Polls at most 50 rounds, 50 ms apart, and returns as soon as exactly count items are listed.
    // Otherwise it returns the ids as they stand after the last round, so the caller's assertion
    // shows them.
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (list.recordings.value.items.size == count) return list.recordings.value.items.map { it.recordingId }
        Thread.sleep(50)
    }
    return list.recordings.value.items.map { it.recordingId }
}
