// Plain stand-in for a value that only a library branch of app.dispatch.DispatchFunction (kind 7) names.
package app.theme

class ThemeSpec
