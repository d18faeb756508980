package app.status

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the latest status that [source] reports. */
class StatusViewModel(@JvmField val source: Source) {
    class Source {
        @JvmField val state = MutableStateFlow<Any?>(null)
    }
}
