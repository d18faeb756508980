// Plain stand-in for a context-bound library source the component provides (no start-path caller reads it yet).
package jobs

import android.content.Context

class JobSource(@JvmField val context: Context) : time.TimeSource
