// Plain stand-in for Compose's Brush (library branch of app.dispatch3.DispatchingFunction, kind 9).
package graphics

interface FillBrush
