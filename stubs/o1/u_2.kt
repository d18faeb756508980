// Plain stand-in for a Compose node internal under its short name (DispatchFunction2 kind 8, on no job's path): f marks flags.
package o1

open class u_2 {
    @JvmField var flags = 0

    fun f(flag: Int) {
        flags = flags or flag
    }
}
