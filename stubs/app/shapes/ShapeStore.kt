// Plain stand-in for a value that only a library branch of app.dispatch.DispatchFunction (kind 9) names.
package app.shapes

class ShapeStore
