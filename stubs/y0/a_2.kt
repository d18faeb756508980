// Plain stand-in for Compose material's ripple node under its short name; z is its interaction source.
package y0

class a_2(@JvmField val z: a0.k_2)
