// Plain stand-in for a merged library class whose field a app.nav.ProvidedValueFactory reads only to start the class up.
package q0

object f_2 {
    @JvmField
    val a: Any? = null
}
