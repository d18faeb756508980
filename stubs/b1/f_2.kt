// Plain stand-in for a library holder whose static field AppThemeKt reads only to start the class up.
package b1

object f_2 {
    @JvmField
    val a: Int = 0
}
