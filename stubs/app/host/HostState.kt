// Plain stand-in for a Compose host value that only a library branch of app.dispatch.DispatchFunction (kind 0) names.
package app.host

class HostState
