// kotlinx.coroutines' Flow under the name app.dispatch.LruStore hands its stream out by (FlowCombiner is one).
package app.flow

interface EventStream : kotlinx.coroutines.flow.Flow<Any?>
