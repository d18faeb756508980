/*
 * Keeps the latest media URI given to Loader.load in a StateFlow that collectors can observe.
 */
package app.media

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Holds the media item [loader] has loaded. */
class MediaViewModel(@JvmField val loader: Loader) {
    class Loader {
        @JvmField val uri = MutableStateFlow<Uri?>(null)

        /**
         * Completes without suspending. A null uri clears the stored value.
         */
        fun load(uri: Uri?, cont: Continuation<Any?>): Any? {
            this.uri.value = uri
            return Unit
        }
    }
}
