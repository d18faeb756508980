// Plain stand-in for an activity-result launcher as a permission group keeps it (library branch of app.dispatch3.DispatchingFunction, kind 19).
package effects

interface ResultLauncher
