// Plain stand-in for Compose's TextContextMenuDataNode under its short name, as a library branch of app.callbacks.DispatchFunction (kind 9) reads its z.
package p0

class a_2(@JvmField val z: Any?) : o2.z1_2
