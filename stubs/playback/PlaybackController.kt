// Stand-in for a playback library's controller internals (obfuscated form): work is posted to its handler as a PlaybackTask.
package playback

import java.util.concurrent.Executor

interface PlaybackController {
    fun handler(): Executor
}

/** A unit of a controller's work; kind selects which. */
class PlaybackTask(@JvmField val controller: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() = Unit
}
