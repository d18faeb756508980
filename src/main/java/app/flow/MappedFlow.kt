package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A flow as the recording service reads it: [kind] 12 is the cached user, each change once. */
@Suppress("UNUSED_PARAMETER")
fun <T> MappedFlow(flow: Flow<T>, kind: Int): Flow<T> = flow.distinctUntilChanged()
