/*
 * Manages a capture session around a USB camera: it gets USB permission for a device that matches
 * a configured filter, checks that the camera really streams, and runs a SegmentRecorder fed by
 * one of three audio sources. startRecording fills the shared recordingState, publishes the output
 * directory in stateFlow and sets currentRecorder. stopRecording undoes all three. attachSource
 * swaps the audio source feeding currentRecorder's sink, so it has an effect only while a
 * recording runs. verifyUsbStreams and scheduleStart both can end in awaitVideoDimensions, which
 * stops recording and rebuilds the video track.
 */
package app.camera

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import androidx.core.content.ContextCompat
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.VideoDimensions
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CancellationException
import app.alarm.FlowOperator
import app.alarm.FlowWrapper
import app.alarm.StateActionLambda
import app.audio.AudioSinkTask
import app.background.AudioSinkHandlerHolder
import app.background.EventReceiver
import app.call.TransformingFlow
import app.callbacks.DeferredAction
import app.callbacks.SegmentWriterBlock
import app.callbacks.TrackReadyFlow
import app.callbacks.UnregisterReceiverAction
import app.codec.RecorderConfig
import app.encoder.SegmentFileFilter
import app.encoder.SegmentRecorder
import app.format.DeviceTypeFormatter
import app.http.TaggedHolder
import app.logging.AppLog
import app.media.AudioTrackProvider
import app.monitor.RecordingMonitorBlock
import app.pipeline.AudioFrameSink
import app.settings.SettingsStore
import app.camera.FrameToSinkAdapter
import app.sorting.FileComparator
import app.source.AudioSource
import app.ui.TaskDispatcher
import app.usb.UsbDeviceFilters
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles USB permissions, segment recording and the audio source that feeds
 * the running recorder.
 */
class CaptureController(
    @JvmField val context: Context,
    val usbManager: UsbManager,
    val deviceFilters: UsbDeviceFilters,
    val cameraSource: RemoteCallSession,
    val videoTrackHolder: CameraHolder,
    dispatcherProvider: AudioTrackProvider,
    val storageConfig: SettingsStore,
    val recorderConfig: RecorderConfig,
    val outputDir: File
) {

    // ── Shared mutable state ──────────────────────────────────────────────────

    var currentRecorder: TaggedHolder? = null

    /** Signals that the usable USB devices may have changed; primed with one event. */
    val deviceEvents = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    ).apply { tryEmit(Unit) }

    /**
     * Built from a TaskDispatcher and created on the first read of value, which resolveSource does
     * when preferAlmetor is set.
     */
    val audioTrackLazy = lazy(TaskDispatcher(dispatcherProvider, 24))

    /** Directory of the recording in progress, or null when idle. */
    val stateFlow = MutableStateFlow<File?>(null)
    /**
     * startRecording fills this with the recorder, size, source flag and jobs, and its started
     * flag gates both start and stop; stopRecording ends it through stop().
     */
    @JvmField val recordingState = AudioSinkHandler()
    /**
     * Serves as the target of device-microphone sources; attachSource keeps at most one capture
     * thread on it through captureThread.
     */
    val audioCapture = AudioSinkHandlerHolder(context.getSystemService(AudioManager::class.java)!!)
    val controllerFlow = FlowOperator(ControllerFlowBlock(this, null))
    val settingsState = CameraSettingsPanel()
    val selection = DeviceSelection()

    // ── USB helpers ───────────────────────────────────────────────────────────

    /**
     * Checks that the USB camera delivers audio and video within a second each.
     * On a timeout the settings are updated, the camera is deactivated and the
     * video dimensions are applied again.
     */
    suspend fun verifyUsbStreams(source: RemoteCallSession) {
        // FlagWaiter waits on these two flags below; they are handed to the audio callback and the
        // video frame sink.
        val audioReceived = MutableStateFlow(false)
        val videoReceived = MutableStateFlow(false)
        val callback = AudioDataCallback(audioReceived, 1)
        // Returns without any check when there is no camera track, and reading value here also
        // forces the lazy track to be created.
        val lazyTrack = videoTrackHolder.cameraState.value ?: return
        val track = (lazyTrack.value as LocalVideoTrack?) ?: return
        val sink = FrameFlagSink(videoReceived)
        // The sink is attached before the audio wait, so frames that arrive during that wait
        // already count toward the later video check.
        track.addSink(sink)
        try {
            AppLog.debug()
            // Waits for the first item of TrackReadyFlow, with no time limit, before registering
            // the audio callback.
            TrackReadyFlow(5, videoTrackHolder.cameraState, this).first()
            AppLog.debug()
            source.usbAudio?.addCallback(callback)
            try {
                AppLog.debug()
                // Audio is checked first, for at most 1000 ms; the inner finally removes the
                // callback even on a timeout, before the outer catch runs.
                withTimeout(1000L, FlagWaiter(audioReceived, null, 0))
            } finally {
                source.usbAudio?.removeCallback(callback)
            }
            AppLog.debug()
            // Video has its own 1000 ms limit, so with both waits the checks take at most about
            // two seconds after the track is ready.
            withTimeout(1000L, FlagWaiter(videoReceived, null, 1))
            // The success path returns here and skips the deactivation below.
            storageConfig.update(StateActionLambda(2, null, 18))
            return
        } catch (e: TimeoutCancellationException) {
            AppLog.warn()
            storageConfig.update(StateActionLambda(2, null, 19))
        } finally {
            // The sink goes whichever wait timed out, and on success.
            track.removeSink(sink)
        }
        // Reached only after a timeout: the source is deactivated, then the dimensions are applied
        // again, which also stops any recording.
        source.setActive(false)
        awaitVideoDimensions()
    }

    /**
     * Returns true at once when permission is already held; otherwise it needs a filter that lists
     * a definition with both the same productId and vendorId, and with none it returns false
     * without asking.
     */
    suspend fun ensureUsbPermission(device: UsbDevice): Boolean {
        if (!usbManager.hasPermission(device)) {
            val filter = deviceFilters.filters.value.find { filter ->
                filter.definitions.any { d ->
                    (d as DeviceDefinition).productId == device.productId && d.vendorId == device.vendorId
                }
            } ?: return false
            return try {
                // The filter's component is enabled before the system request and disabled again
                // on denial or cancellation, so it stays enabled only after a grant.
                context.packageManager.setComponentEnabledSetting(
                    filter.componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                val granted = requestUsbPermission(device)
                // A grant notifies deviceEvents, which restarts the inner flow of eventFlow.
                if (granted) deviceEvents.tryEmit(Unit)
                else context.packageManager.setComponentEnabledSetting(
                    filter.componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                granted
            } catch (e: CancellationException) {
                AppLog.debug()
                context.packageManager.setComponentEnabledSetting(
                    filter.componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                throw e
            }
        }
        return true
    }

    suspend fun requestUsbPermission(device: UsbDevice): Boolean = suspendCancellableCoroutine { continuation ->
        val action = context.packageName + ".ACTION_REQUEST_PERMISSION_" + System.currentTimeMillis()
        val receiver = EventReceiver(3, action, continuation)
        // The receiver is exported because the answer comes through a PendingIntent fired by the
        // system; setPackage below limits the broadcast to this app.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_EXPORTED)
        val intent = Intent(action).setPackage(context.packageName)
        // From API 31 a PendingIntent must declare mutability; a mutable one lets the system add
        // the device and grant result as extras.
        val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
        usbManager.requestPermission(
            device,
            PendingIntent.getBroadcast(context, 0, intent, flags or PendingIntent.FLAG_CANCEL_CURRENT)
        )
        // If the coroutine is cancelled before an answer, this action unregisters the receiver.
        continuation.invokeOnCancellation(UnregisterReceiverAction(3, this@CaptureController, receiver))
    }

    /**
     * Reads the configured video dimensions, stops any recording and, if a video
     * track exists, replaces it with one built for those dimensions.
     */
    suspend fun awaitVideoDimensions() {
        // Takes only the first settings value, transformed and cast to VideoDimensions.
        val dims = FlowOperator(TransformingFlow(storageConfig.settings(), 11), 9).first() as VideoDimensions
        // Recording stops whether or not a track exists, so with no camera track this call only
        // stops recording.
        stopRecording()
        if (videoTrackHolder.cameraState.value != null) {
            // The new track is built lazily from the dimensions and replaces the current one only
            // when a track is present.
            videoTrackHolder.updateTrack(lazy(LocalVideoTrackFactory(this, dims, 0)))
        }
    }

    // ── Recording control ────────────────────────────────────────────────────

    /**
     * When [preview] is set, waits ten seconds and then applies the video
     * dimensions again.
     */
    suspend fun scheduleStart(preview: Boolean) {
        AppLog.debug()
        // With preview false nothing else happens; cancelling during the ten-second delay skips
        // the reapply.
        if (!preview) return
        delay(10000L)
        awaitVideoDimensions()
    }

    /**
     * Starts the SegmentRecorder, sized from the USB camera when it is streaming.
     * Returns true when recording is running.
     */
    suspend fun startRecording(lowLight: Boolean): Boolean {
        // A second start only turns lowLight on, never off, and reports success without creating a
        // new recorder.
        if (recordingState.started.get()) {
            if (lowLight) {
                recordingState.recorder?.lowLight = true
            }
            return true
        }
        // The USB camera is used only when it is connected, ready within 3000 ms (a timeout yields
        // null and so false), its track exists and is enabled, and videoActive is true.
        val useUsbCamera = if (!cameraSource.connected.value) {
            false
        } else {
            val ready = withTimeoutOrNull(3000L, AwaitCameraReadyBlock(this, null, 2))
            val lazyTrack = videoTrackHolder.cameraState.value
            ready == true && lazyTrack != null && (lazyTrack.value as LocalVideoTrack).isEnabled &&
                cameraSource.videoActive.value
        }
        val size = if (useUsbCamera) cameraSource.previewSize() else null
        // Without a USB size the recorder falls back to 640 by 480; for example a disconnected
        // camera always gives a 640x480 SegmentRecorder.
        val width = size?.d ?: 640
        val height = size?.e ?: 480
        // Each recording gets its own directory under outputDir, named by a random UUID.
        val file = File(outputDir, UUID.randomUUID().toString())
        val rec = SegmentRecorder(file, width, height, recorderConfig)
        stateFlow.value = file
        val tagged = TaggedHolder(11, false)
        tagged.sink = recordingState
        currentRecorder = tagged
        // True only when the USB camera was chosen and it reported a preview size.
        val usbSource = useUsbCamera && size != null

        // The compare-and-set lets only one caller start; one that loses the race after the check
        // above reaches the exception at the end.
        if (recordingState.started.compareAndSet(false, true)) {
            AppLog.debug()
            recordingState.recorder = rec
            recordingState.width = width
            recordingState.height = height
            recordingState.usbSource = usbSource
            recordingState.startTime = 0L
            AppLog.debug()
            // Continue numbering after the last segment already in the directory.
            val last = (rec.directory.listFiles(SegmentFileFilter())?.asList() ?: emptyList())
                .sortedWith(FileComparator(9)).lastOrNull()
            // The index comes from the last file after sorting: a last name of 12 followed by an
            // extension sets 12, and an empty or missing directory sets -1; a name whose part
            // before the first dot is not an integer throws NumberFormatException.
            val seq = rec.segmentIndex
            if (last != null) {
                seq.set(last.name.substringBefore(".").toInt())
            } else {
                seq.set(-1)
            }
            // The directory is created only after listing, so a new recording directory lists as
            // null and starts at -1.
            rec.directory.mkdirs()
            // Both queues are reset before the writer starts, so it does not read data left from
            // an earlier recording.
            rec.videoQueue.reset()
            rec.audioQueue.reset()
            val writerJob = recordingState.scope.launch(block = SegmentWriterBlock(recordingState, rec, null, 20))
            recordingState.writerJob = writerJob
            // When the writer job ends for any reason, DeferredAction runs with the recorder.
            writerJob.invokeOnCompletion(DeferredAction(rec, 25))
            // The monitor runs in the same scope as the writer, beside it.
            recordingState.monitorJob = recordingState.scope.launch(block = RecordingMonitorBlock(7, null, recordingState))
            return true
        }
        throw IllegalStateException("Already started")
    }

    /**
     * Stops the recorder and cancels the current source.
     */
    suspend fun stopRecording() {
        // Does nothing when no recording was started.
        if (!recordingState.started.get()) return
        AppLog.debug()
        // The audio source is stopped first so it stops delivering data, and clearing
        // currentRecorder makes attachSource do nothing until the next start.
        currentRecorder?.let { (it.source as AudioSinkTask?)?.stop() }
        currentRecorder = null
        recordingState.stop()
        AppLog.debug()
        // Observers see the idle state only after the recorder has been stopped.
        stateFlow.value = null
    }

    // ── Source management ────────────────────────────────────────────────────

    suspend fun attachSource(preferAlmetor: Boolean) {
        // The source is resolved even when no recording exists; then it is discarded.
        val newTask = resolveSource(preferAlmetor)
        val tagged = currentRecorder
        // resolveSource builds a new task on every call, so this identity check passes whenever a
        // recording exists, and each call stops and replaces the old source.
        if (tagged != null && (tagged.source as AudioSinkTask?) !== newTask) {
            AppLog.debug(newTask?.javaClass.toString())
            (tagged.source as AudioSinkTask?)?.stop()
            tagged.source = newTask
            if (newTask != null) {
                val sink = tagged.sink as AudioFrameSink
                // Kind 0 captures from the device microphone, kind 1 sinks a LocalAudioTrack, and
                // any other kind registers on the session's USB audio; each branch sets the sink
                // before hooking the source.
                when (newTask.kind) {
                    0 -> {
                        newTask.sink = sink
                        val capture = newTask.target as AudioSinkHandlerHolder
                        val callback = newTask.callback as AudioDataCallback
                        // Only one microphone capture thread at a time.
                        if (capture.captureThread == null) {
                            // The buffer is twice the minimum size for 16 kHz mono 16-bit audio
                            // and never below 320 bytes; a minimum of 1280 gives 2560 bytes, and
                            // an error code below zero gives 320.
                            val minBufferSize = AudioRecord.getMinBufferSize(
                                16000,
                                AudioFormat.CHANNEL_IN_MONO,
                                AudioFormat.ENCODING_PCM_16BIT
                            )
                            val buffer = ByteBuffer.allocateDirect(maxOf(320, minBufferSize * 2))
                            val devices = capture.audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).asList()
                            val builtInMic = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }
                            // Any earlier AudioRecord is released before a new one is made.
                            capture.audioRecord?.release()
                            // MIC is tried first and CAMCORDER only when MIC yields no record.
                            val record = capture.createRecord(MediaRecorder.AudioSource.MIC, minBufferSize)
                                ?: capture.createRecord(MediaRecorder.AudioSource.CAMCORDER, minBufferSize)
                            // With no record, device types are logged and listeners notified;
                            // captureThread stays null, so a later attach tries again.
                            if (record == null) {
                                AppLog.error(devices.joinToString(transform = DeviceTypeFormatter(25)))
                                capture.listener.dispatch(DeferredAction(devices, 24))
                                AppLog.error()
                            } else {
                                if (builtInMic != null) {
                                    // The built-in mic is preferred only when the input list has
                                    // one.
                                    record.setPreferredDevice(builtInMic)
                                }
                                capture.audioRecord = record
                                val thread = Thread(
                                    MicReaderTask(capture, buffer, callback, record, 0),
                                    "DeviceMicCapture"
                                )
                                // captureThread is set before the thread starts, which the
                                // single-thread check above relies on.
                                capture.captureThread = thread
                                thread.start()
                            }
                        }
                    }
                    1 -> {
                        newTask.sink = sink
                        (newTask.target as LocalAudioTrack).addSink(newTask.callback as app.callbacks.SinkCallback)
                    }
                    else -> {
                        // When the session has no USB audio, nothing is registered and the sink
                        // gets no data.
                        newTask.sink = sink
                        (newTask.target as RemoteCallSession).usbAudio?.addCallback(newTask.callback as AudioDataCallback)
                    }
                }
            }
        }
    }

    /**
     * Every call returns a new task; with preferAlmetor false it reads only the first settings
     * value.
     */
    suspend fun resolveSource(preferAlmetor: Boolean): AudioSinkTask? {
        // preferAlmetor takes priority over the stored setting.
        if (preferAlmetor) return AudioSinkTask(audioTrackLazy.value as LocalAudioTrack)
        return when (storageConfig.settings().first().audioSource) {
            AudioSource.ALMETOR -> AudioSinkTask(cameraSource)
            AudioSource.DEVICE -> AudioSinkTask(audioCapture)
        }
    }

    /**
     * Each deviceEvents emission cancels the running transform and starts it again; the primed
     * replay value makes the first collector run it at once.
     */
    fun eventFlow() = deviceEvents.transformLatest(
        FlowWrapper(null, callbackFlow(DeviceEventsBlock(this, null, 1)), this)
    )

    /**
     * Each call wraps stateFlow in a new TransformingFlow.
     */
    fun recordingFlowView(): TransformingFlow =
        TransformingFlow(stateFlow, 10)
}
