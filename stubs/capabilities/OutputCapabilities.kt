// Stand-in for Media3's AudioCapabilities (obfuscated form), read from a context.
package capabilities

import android.content.Context

class OutputCapabilities(@JvmField val context: Context?)
