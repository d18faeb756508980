// Plain stand-in for Compose's ImageBitmapConfig under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): a is its value.
package x1

class y_2(@JvmField val a: Int)
