// Plain stand-in for Compose UI's layout coordinates (library branch of app.dispatch.DispatchTask, kind 7).
package layout

interface PlacedLayout
