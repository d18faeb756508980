// Stands in for Compose's loading of the remaining fonts of a font list (AsyncFontListLoader.load), a library branch; the stand-in loads none.
package screens

import kotlinx.coroutines.CoroutineScope

class CoroutineTask(kind: Int, completion: Any?, @JvmField val loader: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
