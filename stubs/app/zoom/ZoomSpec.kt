// Plain stand-in for a value that only a library branch of app.dispatch.DispatchFunction (kind 12) names.
package app.zoom

class ZoomSpec
