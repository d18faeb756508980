// Plain stand-in for Navigation Compose's saveable-state holder (library branch of app.dispatch3.DispatchingFunction, kind 16).
package runtime

interface StateHolder
