// Stands in for a media3 parameters holder: the fields the audio sink builder reads and sets.
package support

import android.content.Context

class ParamsHolder {
    @JvmField var context: Any? = null
    @JvmField var defaults: Any? = null
    @JvmField var capabilities: Any? = null
    @JvmField var trackProvider: Any? = null
    @JvmField var items: Any? = null
    @JvmField var matcher: Any? = null
    @JvmField var holder: Any? = null

    constructor(context: Context?, kind: Int) { this.context = context }
    constructor(items: Any?, matcher: Any?, holder: Any?) { this.items = items; this.matcher = matcher; this.holder = holder }
}
