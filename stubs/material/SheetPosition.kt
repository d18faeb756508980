// Plain stand-in for Material's sheet values (library branch of app.dispatch.DispatchTask's default kind).
package material

enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }
