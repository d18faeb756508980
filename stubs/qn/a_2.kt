// kotlinx.coroutines.sync's Mutex under its short name a_2, as Java continuations declare it.
package qn

interface a_2 : kotlinx.coroutines.sync.Mutex
