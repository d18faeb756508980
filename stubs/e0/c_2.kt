// Compose foundation's LazyItemScope under its short name, as a compiled lazy item body takes it.
package e0

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(@JvmField val scope: LazyItemScope)
