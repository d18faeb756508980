// Stands in for a context-bound helper that the call repository is handed; it keeps the context and its kind.
package support

import android.content.Context

class ContextAction(@JvmField val context: Context, @JvmField val kind: Int)
