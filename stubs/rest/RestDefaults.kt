// Stands in for retrofit's Android platform defaults: callbacks run on the main thread.
package rest

import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.internal.h0_2

object RestDefaults {
    @JvmField val callbackExecutor: h0_2 = h0_2 { Handler(Looper.getMainLooper()).post(it) }
    @JvmField val platform: RestPlatform = RestPlatform()
}
