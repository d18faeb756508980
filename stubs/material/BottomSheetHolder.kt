// Plain stand-in for Material's bottom sheet state (library branch of app.dispatch.DispatchTask's default kind): its
// draggable's confirmChange, and expanding it.
package material

interface BottomSheetHolder {
    val draggable: Draggable

    suspend fun expand()

    interface Draggable {
        val confirmChange: (Any?) -> Any?
    }
}
