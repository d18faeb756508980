// Plain stand-in for Material's sheet state (library branch of app.dispatch.DispatchTask, kind 0): whether it shows, and hiding it.
package material

interface ToggleState {
    fun isOn(): Boolean

    suspend fun hide()
}
