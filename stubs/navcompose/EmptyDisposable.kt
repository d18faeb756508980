// Plain stand-in for a DisposableEffect result that does nothing (library branch of app.dispatch3.DispatchingFunction, kind 17).
package navcompose

class EmptyDisposable
