// Stand-in for Coil's image size types (coil.size; Coil 2 is not served): a width and height, each a pixel count or undefined.
package coil.size

sealed class Dimension : sk.a_2 {
    data class Pixels(@JvmField val px: Int) : Dimension()
    data object Undefined : Dimension()
}

data class Size(@JvmField val width: Dimension, @JvmField val height: Dimension)
