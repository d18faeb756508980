// Plain stand-in for a library singleton under its short name; only b is read.
package ka

class u_2 {
    companion object {
        @JvmField val b = u_2()
    }
}
