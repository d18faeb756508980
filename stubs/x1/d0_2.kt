// Plain stand-in for Compose's Outline.Rounded under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): c is its rounded rectangle.
package x1

class d0_2(@JvmField val c: w1.d_2)
