// Plain stand-in for kotlinx.serialization's PolymorphicSerializer under its short name, as a library branch of app.callbacks.DispatchFunction (kind 18) names its base
// class (a, whose i() is its name).
package sn

class d_2(@JvmField val a: Base) {
    /** The serializer's base class. */
    class Base(private val type: kotlin.reflect.KClass<*>) {
        fun i(): String? = type.simpleName
    }
}
