// Stands in for a permission checker bound to a context.
package permissions

import android.content.Context

open class PermissionChecker(@JvmField val context: Context)
