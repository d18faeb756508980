package app.mapping

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that WrappedFlow wraps around its downstream for kinds other than 0. The
 * tag-specific mappings are not in the sources; each value is handed on as it is.
 */
class SettingsStateMapper(val next: FlowCollector<Any?>, val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = next.emit(value)
}
