// Stands in for androidx's SdkExtensions helper: the R extension version, 0 before API 30.
package extensions

import android.os.Build
import android.os.ext.SdkExtensions

object SdkExtensionHelper {
    fun extensionVersion(): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
