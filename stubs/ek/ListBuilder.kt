// Kotlin's list builder (buildList) under its short names: c_2 a list being built, a_2 its list iterator.
// y9.s_2.C starts one and y9.s_2.r finishes it, after which it is read-only.
package ek

class c_2 internal constructor(private val list: MutableList<Any?>) : MutableList<Any?> by list {
    override fun listIterator(index: Int): MutableListIterator<Any?> = a_2(list.listIterator(index))

    override fun equals(other: Any?) = list == other

    override fun hashCode() = list.hashCode()

    override fun toString() = list.toString()
}

class a_2(iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator
