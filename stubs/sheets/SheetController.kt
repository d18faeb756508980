// Plain stand-in for Material's bottom-sheet state (library branch of app.dispatch.ActionDispatcher): it can be hidden.
package sheets

interface SheetController {
    suspend fun hide()
}
