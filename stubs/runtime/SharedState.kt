// Plain stand-in for a Compose state shared with an interaction (library branch of app.dispatch3.DispatchingFunction, kind 11).
package runtime

interface SharedState
