// Plain stand-in for a Compose traversable node under its short name, as a library branch of app.callbacks.DispatchFunction (kind 25) reads its flag (z).
package z

class l1_2(@JvmField val z: Boolean) : o2.z1_2
