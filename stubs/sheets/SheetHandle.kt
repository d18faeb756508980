// Plain stand-in for a bottom sheet's close handle (library branch of app.dispatch3.DispatchingFunction, kind 25).
package sheets

interface SheetHandle {
    fun close()
}
