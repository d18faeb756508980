// kotlinx.coroutines' Channel under its short names h_2 and l_2; a receives in compiled form.
package jn

import kotlinx.coroutines.channels.Channel
import lambdas.suspendCall
import kotlin.coroutines.Continuation

open class h_2(private val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) : Channel<Any?> by channel {
    fun a(cont: Continuation<Any?>): Any? = suspendCall(cont) { channel.receive() }
}

class l_2 : h_2()
