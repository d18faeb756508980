// kotlinx.coroutines' MutableSharedFlow under the name app.dispatch.LruStore reads an EventChannel's stream by (kn.c1_2 is one).
package app.flow

interface MutableEventStream
