// kotlinx.serialization's String serializer under its short name, as a library branch of app.callbacks.DispatchFunction (kind 18) reads its descriptor (b).
package wn

object n1_2 {
    @JvmField val b: un.e_2 = un.Descriptor("kotlin.String", null, arrayOf())
}
