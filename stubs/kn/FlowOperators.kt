// kotlinx.coroutines.flow operators that compiled callers build as kn.s_2(flow, action[, kind]).
@file:Suppress("UNCHECKED_CAST")

package kn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** flow.onStart(action): action gets the collector before the first value. */
fun s_2(flow: Flow<Any?>, action: Any): s_2 =
    object : s_2, Flow<Any?> by flow.onStart({ (action as suspend (Any?) -> Any?)(this) }) {}

/** Kind 4 is flow.catch, with action getting the failure. */
fun s_2(flow: Flow<Any?>, action: Any, kind: Int): s_2 = when (kind) {
    4 -> object : s_2, Flow<Any?> by flow.catch({ (action as suspend (Any?) -> Any?)(it) }) {}
    else -> throw IllegalArgumentException("flow kind $kind")
}
