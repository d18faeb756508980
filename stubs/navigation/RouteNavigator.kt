// Navigation's NavController (as the compiled callers hold it, n8.w_2) under the name the permissions gate
// (app.ui.ShareContinuation kind 4) navigates with.
package navigation

typealias RouteNavigator = n8.w_2
