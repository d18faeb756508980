// Plain stand-in for a Compose value that only a library branch of app.dispatch.DispatchFunction (kind 9) names.
package app.layout

class FillSpec
