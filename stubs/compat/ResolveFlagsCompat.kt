// The ResolveInfoFlags (API 33) for the meta-data activity query, under the name the callers use.
package compat

import android.content.pm.PackageManager

object ResolveFlagsCompat {
    fun metaDataFlags(): PackageManager.ResolveInfoFlags = PackageManager.ResolveInfoFlags.of(640L)
}
