// Stand-in for a library's lazily initialised shared default (obfuscated form), read by a CompositionLocal's default factory.
package l1

class a_2 private constructor() {
    companion object {
        @JvmField val a = a_2()
    }
}
