// Stands in for Twilio Video's Kotlin entry point: connects to a room that runs locally on this machine.
package com.twilio.video.ktx

import android.content.Context
import com.twilio.video.AudioDevice
import com.twilio.video.ConnectOptions
import com.twilio.video.Room

object Video {
    /** The audio device used by every room connected through this object. */
    var audioDevice: AudioDevice? = null

    fun connect(context: Context, token: String, listener: Room.Listener, options: (ConnectOptions.Builder) -> Any?): Room {
        val builder = ConnectOptions.Builder(token).also { options(it) }
        return Room(builder.roomName ?: "", listener, builder.videoTracks, token).also { it.connect() }
    }
}
