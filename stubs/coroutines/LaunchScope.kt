// Plain stand-in for a coroutine scope as a library branch of app.dispatch3.DispatchingFunction passes it (kind 27).
package coroutines

interface LaunchScope
