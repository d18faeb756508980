// Plain stand-in for the tag AndroidView keeps on its view (library branch of app.dispatch3.DispatchingFunction, kind 21).
package viewhost

class ViewTag(@JvmField val callbacks: Any?, @JvmField val observer: Any?)
