// Stand-in for a Firebase value-event listener (obfuscated form) that sends each snapshot to a flow's channel.
package p

import kotlinx.coroutines.channels.ProducerScope

class a_2(@JvmField val kind: Int, @JvmField val query: Any?, @JvmField val scope: ProducerScope<Any?>?) {
    fun onDataChange(snapshot: Any?) {
        scope?.trySend(snapshot)
    }
}
