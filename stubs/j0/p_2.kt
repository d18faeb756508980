// Plain stand-in for a library singleton under its short name; reading a initializes it.
package j0

class p_2 {
    companion object {
        @JvmField val a = p_2()
    }
}
