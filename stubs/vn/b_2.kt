// Material icons' cached Notifications vector under its short name: a holds it once compiled code has built it.
package vn

object b_2 {
    @JvmField var a: c2.f_2? = null
}
