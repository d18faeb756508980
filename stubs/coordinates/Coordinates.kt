// Compose's LayoutCoordinates under the name app.dispatch.ActionDispatcher uses.
package coordinates

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
