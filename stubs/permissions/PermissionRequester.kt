// Accompanist's multiple-permissions state (od.a_2) under the name app.dispatch.ActionDispatcher uses for it.
package permissions

typealias PermissionRequester = od.a_2
