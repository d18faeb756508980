// Plain stand-in for a Compose state type that only a library branch of app.dispatch.DispatchFunction (kind 8) names.
package app.compose

class SetupState
