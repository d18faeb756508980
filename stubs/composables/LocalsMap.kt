// Compose's CompositionLocalMap under the name compiled-Compose Java reads the composer's current one by
// (runtime.Composer.currentLocals()); it is a k1.h_2, which a node's locals setter hands on.
package composables

import androidx.compose.runtime.CompositionLocalMap

class LocalsMap(map: CompositionLocalMap) : k1.h_2(map)
