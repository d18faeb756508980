// kotlinx.serialization's buildSerialDescriptor(name, kind, typeParameters) under its short name (a library branch of app.callbacks.DispatchFunction, kind 18).
package b9

object w_2 {
    @JvmStatic fun k(name: String, kind: un.g_2, typeParameters: Array<un.e_2>): un.e_2 = un.Descriptor(name, kind, typeParameters)
}
