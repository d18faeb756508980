// Plain stand-in for a channel send's result holder (library branch of app.dispatch3.DispatchingFunction, kind 7).
package channels

class SendResult(@JvmField val holder: Any?)
