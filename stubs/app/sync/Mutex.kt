// kotlinx.coroutines.sync's Mutex under the name app.sync.Mutex, as Java frames declare it.
package app.sync

interface Mutex : kotlinx.coroutines.sync.Mutex
