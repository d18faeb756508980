// Compose runtime's StateFlow.collectAsState() under its short name: e.
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import c1.value
import kotlinx.coroutines.flow.StateFlow

object h_2 {
    @JvmStatic
    fun e(flow: StateFlow<Any?>, composer: Composer): State<Any?> = composer.value { flow.collectAsState() }
}
