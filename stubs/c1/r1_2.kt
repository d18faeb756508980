// Compose runtime's ProvidedValue under its short name, as a compiled CompositionLocalProvider restart block holds it.
package c1

import androidx.compose.runtime.ProvidedValue

class r1_2(@JvmField val value: ProvidedValue<*>)
