// Plain stand-in for a DisposableEffect result that does nothing (library branch of app.dispatch3.DispatchingFunction, kind 27).
package transitions

class NoOpDisposable
