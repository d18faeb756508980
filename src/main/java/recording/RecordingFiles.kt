package recording

import android.content.Context

/** The app's recording files, with the media library they are published to. */
class RecordingFiles(@JvmField val context: Context, @JvmField val library: Any?)
