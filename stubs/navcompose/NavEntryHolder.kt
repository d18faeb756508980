// Plain stand-in for Navigation Compose's saved-state entry holder (library branch of app.dispatch3.DispatchingFunction, kind 16).
package navcompose

interface NavEntryHolder
