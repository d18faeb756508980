// Plain stand-in for a maps value that only a library branch of app.dispatch.DispatchFunction (kind 7) names.
package app.render

class MapRenderer
