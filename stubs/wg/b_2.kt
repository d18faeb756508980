// Stand-in for a merged library class (obfuscated form): the key type of an image-cache entry, built with a dimension.
package wg

open class b_2(@JvmField val dimension: Int)
