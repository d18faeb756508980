// Plain stand-in for a library class under its short name whose L() app.ui.AccountActionFunction 26 hands on to.
package q0

interface d_2 {
    fun L(): Any?
}
