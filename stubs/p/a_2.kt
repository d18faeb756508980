// Stand-in for a Firebase value-event listener (obfuscated form) that sends each snapshot to a flow's channel; the same
// short name is Moshi's JsonReader.Options in generated adapters (f0 = Options.of, kept in options).
package p

import com.squareup.moshi.JsonReader
import kotlinx.coroutines.channels.ProducerScope

class a_2 private constructor(@JvmField val kind: Int, @JvmField val query: Any?, @JvmField val scope: ProducerScope<Any?>?, @JvmField val options: JsonReader.Options?) {
    constructor(kind: Int, query: Any?, scope: ProducerScope<Any?>?) : this(kind, query, scope, null)

    /** ContentCaptureSessionCompat's form (kind 14): the view's content-capture session. */
    constructor(kind: Int, session: Any?, view: android.view.View) : this(kind, session, null, null)

    fun onDataChange(snapshot: Any?) {
        scope?.trySend(snapshot)
    }

    companion object {
        @JvmStatic fun f0(vararg names: String): a_2 = a_2(-1, null, null, JsonReader.Options.of(*names))
    }
}
