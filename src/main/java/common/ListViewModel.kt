package common

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

/** A screen model of a list whose entries are opened one at a time; [busy] is set while one opens. */
open class ListViewModel : ViewModel() {
    val busy = AtomicBoolean(false)
}
