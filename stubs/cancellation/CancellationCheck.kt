// The credentials library's check that a caller's CancellationSignal has fired.
package cancellation

import android.os.CancellationSignal

object CancellationCheck {
    @JvmStatic
    fun isCancelled(signal: CancellationSignal?): Boolean = signal != null && signal.isCanceled
}
