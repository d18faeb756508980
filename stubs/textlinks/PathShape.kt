// Plain stand-in for a shape made from a path (library branch of app.dispatch3.DispatchingFunction, kind 13).
package textlinks

class PathShape(@JvmField val path: graphics.ShapePath)
