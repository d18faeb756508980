// Firebase's hard assertion under its short name: c fails when the condition is false.
package ci

object l_2 {
    @JvmStatic
    fun c(condition: Boolean) = check(condition)
}
