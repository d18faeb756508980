// Lifecycle's CreationExtras.Empty under its short name: b.
package b6

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
