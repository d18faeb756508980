package app.transforms

import app.sources.PairedValueFlow

/** Steps of the LED pipeline: kind 11 moves the latest value into the pair, kind 18 pairs an LED event with the latest settings. */
class FlowTransform(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(acc: Any?, value: Any?): Any? = when (kind) {
        11 -> PairedValueFlow((acc as PairedValueFlow).second, value)
        else -> Pair(value, (acc as PairedValueFlow).second)
    }
}
