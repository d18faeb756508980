// Plain stand-in for Compose UI's FocusState under its short name: a() is whether it is focused.
package v1

interface y_2 {
    fun a(): Boolean
}
