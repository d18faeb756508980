// Compose's FloatState read as compiled code reads it (getFloatValue()), for app.dispatch.DispatchTask (kind 12).
package runtime

fun interface FloatHolder {
    fun getFloatValue(): Float
}
