// Compose's SaveableStateHolder under its short name.
package n1

import androidx.compose.runtime.saveable.SaveableStateHolder

typealias b_2 = SaveableStateHolder
