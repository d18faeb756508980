// Plain stand-in for a channel's failed send result (library branch of app.dispatch3.DispatchingFunction, kind 7).
package channels

class FailedResult
