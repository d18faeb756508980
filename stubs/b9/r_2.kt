// Plain stand-in for a library holder of an m9.b_2 value under its short name (DispatchFunction2 kind 5, on no job's path).
package b9

class r_2 {
    @JvmField var i: m9.b_2? = null
}
