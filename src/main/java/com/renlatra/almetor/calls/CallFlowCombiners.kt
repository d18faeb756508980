package com.renlatra.almetor.calls

import kotlinx.coroutines.flow.Flow

/** Combines with a second flow that the caller holds as nullable. */
fun CallFlowCombiner(source: Flow<Any?>, other: Flow<Any?>?, transform: suspend (Any?, Any?) -> Any?): CallFlowCombiner =
    CallFlowCombiner(source, other!!, transform)
