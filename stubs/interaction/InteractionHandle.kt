// Plain stand-in for a Compose interaction source handle (library branch of app.dispatch3.DispatchingFunction, kind 11).
package interaction

interface InteractionHandle
