// Plain stand-in for a text field's decoration state, its cursor and border flags (library branch of app.dispatch3.DispatchingFunction, kind 9).
package textlinks

class FieldDecoration(@JvmField val cursorVisible: Flag, @JvmField val borderVisible: Flag) {
    class Flag(@JvmField var value: Any?)
}
