package flows

import app.mapping.SettingsStateMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** [upstream] transformed by [kind]: 17 keeps only the signed-in users of an auth state flow, 18 maps stored preferences to the location sharing mode. */
class TransformedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        if (kind == 17) upstream.filterNotNull().collect(collector) else upstream.collect(SettingsStateMapper(collector, 11))
}
