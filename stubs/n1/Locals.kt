// Plain stand-ins for two composition-local defaults of a merged library (read only in app.nav.ProvidedValueFactory): e_2 wraps a map, i_2.a is read for its class's start-up.
package n1

class e_2(@JvmField val a: MutableMap<Any?, Any?>)

object i_2 {
    @JvmField
    val a: Any? = null
}
