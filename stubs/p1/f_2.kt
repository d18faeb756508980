// Plain stand-in for a library holder whose field read only forces its initialization (app.nav.ProvidedValueFactory).
package p1

object f_2 {
    @JvmField
    val a: Any? = null
}
