// Compose animation's TwoWayConverter under the name compiled-Compose Java holds a converter by.
package animation

import androidx.compose.animation.core.TwoWayConverter

class TypeConverter(@JvmField val converter: TwoWayConverter<*, *>)
