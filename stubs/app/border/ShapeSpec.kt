// Plain stand-in for a Compose shape value that only library branches of app.dispatch.DispatchFunction (kinds 10, 11) name.
package app.border

class ShapeSpec
