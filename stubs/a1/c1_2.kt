// Plain stand-in for Material3's DraggableAnchors under its short name: a the anchors by value.
package a1

class c1_2(@JvmField val a: Map<Any?, Float>)
