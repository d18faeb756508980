// Plain stand-in for a transition's listener (library branch of app.dispatch3.DispatchingFunction, kind 28).
package transitions

interface TransitionListener
