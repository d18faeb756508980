// Plain stand-in for a merged library class whose field a app.nav.ProvidedValueFactory reads only to start the class up.
package u0

object f0_2 {
    @JvmField
    val a: Any? = null
}
