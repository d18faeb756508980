package capture

import android.content.Context
import permissions.PermissionChecker

/** The permission checker of a screen, bound to the application context. */
class CaptureSettingsStore(context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) : PermissionChecker(context)
