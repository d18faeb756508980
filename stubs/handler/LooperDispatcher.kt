// kotlinx's main-thread dispatcher type under the name its callers use.
package handler

typealias LooperDispatcher = kotlinx.coroutines.MainCoroutineDispatcher
