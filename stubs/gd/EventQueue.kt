// Stands in for a kotlinx Channel of one-off results, unbounded so that senders never wait.
package gd

import kotlinx.coroutines.channels.Channel

class EventQueue : Channel<Any?> by Channel(Channel.UNLIMITED)
