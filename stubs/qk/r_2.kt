// Kotlin's Function4 under its short name, as compiled-Compose Java writes a destination's content: j(scope, entry, composer, changed).
package qk

interface r_2 {
    fun j(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
}
