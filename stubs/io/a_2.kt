// Stands in for the static holder of Timber's Forest (kg.f_2) under its short name.
package io

object a_2 {
    @JvmField val a: kg.f_2 = kg.f_2()
}
