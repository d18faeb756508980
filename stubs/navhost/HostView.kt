// Android's View under the name a library branch of app.dispatch3.DispatchingFunction uses (AndroidView's factory, kind 21).
package navhost

typealias HostView = android.view.View
