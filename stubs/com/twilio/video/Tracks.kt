// Stands in for Twilio Video's tracks, capturer and video settings: local tracks keep their state and sinks; no media leaves this machine.
package com.twilio.video

import android.content.Context
import android.graphics.SurfaceTexture
import tvi.webrtc.CapturerObserver
import tvi.webrtc.SurfaceTextureHelper
import tvi.webrtc.VideoFrame
import tvi.webrtc.VideoSink
import java.util.concurrent.CopyOnWriteArrayList

class VideoDimensions(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField val VGA_VIDEO_DIMENSIONS = VideoDimensions(640, 480)
        @JvmField val HD_720P_VIDEO_DIMENSIONS = VideoDimensions(1280, 720)
        @JvmField val HD_1080P_VIDEO_DIMENSIONS = VideoDimensions(1920, 1080)
    }
}

class VideoFormat(@JvmField val dimensions: VideoDimensions, @JvmField val framerate: Int)

interface VideoCapturer {
    fun initialize(surfaceTextureHelper: SurfaceTextureHelper, applicationContext: Context, observer: CapturerObserver)
    fun startCapture(width: Int, height: Int, fps: Int)
    fun stopCapture()
    fun dispose()
    fun isScreencast(): Boolean
}

open class VideoTrack internal constructor(enabled: Boolean) {
    @Volatile var isEnabled: Boolean = enabled
        internal set
    internal val sinks = CopyOnWriteArrayList<VideoSink>()

    fun addSink(sink: VideoSink) { sinks.addIfAbsent(sink) }
    fun removeSink(sink: VideoSink) { sinks.remove(sink) }
}

class LocalVideoTrack private constructor(enabled: Boolean, val videoCapturer: VideoCapturer, val videoFormat: VideoFormat) :
    VideoTrack(enabled) {
    fun enable(enabled: Boolean) { isEnabled = enabled }

    /** Stops the capturer and lets it go. */
    fun release() {
        videoCapturer.stopCapture()
        videoCapturer.dispose()
    }

    /** What the capturer reports to: each captured frame goes on to the track's sinks while the track is enabled. */
    private val observer = object : CapturerObserver {
        override fun onCapturerStarted(success: Boolean) {}
        override fun onCapturerStopped() {}
        override fun onFrameCaptured(frame: VideoFrame) {
            if (isEnabled) sinks.forEach { it.onFrame(frame) }
        }
    }

    companion object {
        /** A track over [capturer], which gets its capture surface and the track's observer and starts capturing at [format]. */
        @JvmStatic fun create(context: Context, enabled: Boolean, capturer: VideoCapturer, format: VideoFormat): LocalVideoTrack? =
            LocalVideoTrack(enabled, capturer, format).also {
                // Unlike Twilio Video, this stub always returns the track and never null, and the
                // frames the capturer reports reach only this track's own sinks.
                capturer.initialize(SurfaceTextureHelper(SurfaceTexture(0)), context.applicationContext, it.observer)
                capturer.startCapture(format.dimensions.width, format.dimensions.height, format.framerate)
            }
    }
}

class LocalAudioTrack private constructor(enabled: Boolean) {
    @Volatile var isEnabled: Boolean = enabled
    private val sinks = CopyOnWriteArrayList<Any>()

    fun enable(enabled: Boolean) { isEnabled = enabled }
    fun addSink(sink: Any) { sinks.addIfAbsent(sink) }
    fun removeSink(sink: Any) { sinks.remove(sink) }

    companion object {
        /**
         * Always returns a track that records nothing; the sinks added to it are only stored and
         * never get audio samples, unlike Twilio Video's audio sinks.
         */
        @JvmStatic fun create(context: Context, enabled: Boolean): LocalAudioTrack? = LocalAudioTrack(enabled)
    }
}

class RemoteVideoTrack internal constructor(enabled: Boolean) : VideoTrack(enabled)

/** Another room's published [source] track as this room sees it; its track is there once the room subscribed to it. */
class RemoteVideoTrackPublication internal constructor(internal val source: LocalVideoTrack) {
    var remoteVideoTrack: RemoteVideoTrack? = null
        internal set
    val isTrackEnabled: Boolean get() = source.isEnabled
}

class LocalVideoTrackPublication internal constructor(val localVideoTrack: LocalVideoTrack)

class LocalParticipant internal constructor(tracks: List<LocalVideoTrack>, private val onPublished: () -> Unit = {}) {
    private val published = CopyOnWriteArrayList(tracks.map { LocalVideoTrackPublication(it) })

    val localVideoTracks: List<LocalVideoTrackPublication> get() = published.toList()

    fun publishTrack(track: LocalVideoTrack): Boolean =
        (published.none { it.localVideoTrack === track } && published.add(LocalVideoTrackPublication(track))).also { if (it) onPublished() }
}

class RemoteParticipant internal constructor(val identity: String) {
    private var listener: Listener? = null
    private val publications = LinkedHashMap<LocalVideoTrack, RemoteVideoTrackPublication>()
    val remoteVideoTracks: List<RemoteVideoTrackPublication> get() = publications.values.toList()

    fun setListener(listener: Listener) { this.listener = listener }

    /** The participant now publishes [tracks]: the others' publications go (unsubscribed first), new ones come. */
    internal fun publish(tracks: List<LocalVideoTrack>) {
        (publications.keys - tracks.toSet()).forEach { source ->
            val publication = publications.remove(source)!!
            publication.remoteVideoTrack?.let { listener?.onVideoTrackUnsubscribed(this, publication, it) }
            publication.remoteVideoTrack = null
            listener?.onVideoTrackUnpublished(this, publication)
        }
        tracks.filter { it !in publications }.forEach { source ->
            publications[source] = RemoteVideoTrackPublication(source).also { listener?.onVideoTrackPublished(this, it) }
        }
    }

    /** The room subscribes to each publication it is not yet subscribed to. */
    internal fun subscribe() {
        publications.values.filter { it.remoteVideoTrack == null }.forEach { publication ->
            val track = RemoteVideoTrack(publication.source.isEnabled).also { publication.remoteVideoTrack = it }
            listener?.onVideoTrackSubscribed(this, publication, track)
        }
    }

    interface Listener {
        fun onVideoTrackDisabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication)
        fun onVideoTrackSubscribed(participant: RemoteParticipant, publication: RemoteVideoTrackPublication, track: RemoteVideoTrack)
        fun onVideoTrackUnpublished(participant: RemoteParticipant, publication: RemoteVideoTrackPublication)
        fun onVideoTrackUnsubscribed(participant: RemoteParticipant, publication: RemoteVideoTrackPublication, track: RemoteVideoTrack)
        fun onVideoTrackEnabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication)
        fun onVideoTrackPublished(participant: RemoteParticipant, publication: RemoteVideoTrackPublication)
        fun onVideoTrackSubscriptionFailed(participant: RemoteParticipant, publication: RemoteVideoTrackPublication, exception: TwilioException)
        fun onAudioTrackDisabled(participant: RemoteParticipant, publication: RemoteAudioTrackPublication)
        fun onAudioTrackEnabled(participant: RemoteParticipant, publication: RemoteAudioTrackPublication)
        fun onAudioTrackPublished(participant: RemoteParticipant, publication: RemoteAudioTrackPublication)
        fun onAudioTrackSubscribed(participant: RemoteParticipant, publication: RemoteAudioTrackPublication, track: RemoteAudioTrack)
        fun onAudioTrackSubscriptionFailed(participant: RemoteParticipant, publication: RemoteAudioTrackPublication, exception: TwilioException)
        fun onAudioTrackUnpublished(participant: RemoteParticipant, publication: RemoteAudioTrackPublication)
        fun onAudioTrackUnsubscribed(participant: RemoteParticipant, publication: RemoteAudioTrackPublication, track: RemoteAudioTrack)
        fun onDataTrackPublished(participant: RemoteParticipant, publication: RemoteDataTrackPublication)
        fun onDataTrackSubscribed(participant: RemoteParticipant, publication: RemoteDataTrackPublication, track: RemoteDataTrack)
        fun onDataTrackSubscriptionFailed(participant: RemoteParticipant, publication: RemoteDataTrackPublication, exception: TwilioException)
        fun onDataTrackUnpublished(participant: RemoteParticipant, publication: RemoteDataTrackPublication)
        fun onDataTrackUnsubscribed(participant: RemoteParticipant, publication: RemoteDataTrackPublication, track: RemoteDataTrack)
    }
}

// Remote audio and data tracks: no participant publishes one, so none is ever made.
class RemoteAudioTrack internal constructor()
class RemoteAudioTrackPublication internal constructor()
class RemoteDataTrack internal constructor()
class RemoteDataTrackPublication internal constructor()

class TwilioException(val code: Int, message: String?) : Exception(message)
