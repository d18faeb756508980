// Stand-in for a library holder whose static field is read only to run its initialisation (obfuscated form).
package t8

object a_2 {
    @JvmField val a: Any = a_2
}
