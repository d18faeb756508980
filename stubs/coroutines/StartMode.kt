// kotlinx.coroutines' CoroutineStart under the name a library branch of app.dispatch3.DispatchingFunction uses (kind 27).
package coroutines

typealias StartMode = kotlinx.coroutines.CoroutineStart
