// Plain stand-in for Compose's Outline.Generic under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): c is its path.
package x1

class b0_2(@JvmField val c: j.Path)
