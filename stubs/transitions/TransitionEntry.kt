// Plain stand-in for a shared-transition entry (library branch of app.dispatch3.DispatchingFunction, kind 26).
package transitions

interface TransitionEntry
