// kotlinx.coroutines.channels.ChannelResult and its failed and closed states.
package channels

class ReceiveResult(@JvmField val holder: Any?)

open class ReceiveFailure

class ReceiveClosed(@JvmField val cause: Throwable?) : ReceiveFailure()
