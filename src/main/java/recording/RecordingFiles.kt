package recording

import android.content.Context

/** The sound player the component provides, with the app context and the media library it reads. */
class RecordingFiles(@JvmField val context: Context, @JvmField val library: Any?) : service.coroutines.SoundPlayer(context)
