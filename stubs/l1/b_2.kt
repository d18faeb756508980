// Stand-in for a library holder whose static field is read only to run its initialisation (obfuscated form).
package l1

object b_2 {
    @JvmField val a: Any = b_2
}
