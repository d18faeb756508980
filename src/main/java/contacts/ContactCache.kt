/*
 * Keeps per-contact mute deadlines as a map from contact hash to epoch milliseconds, held in a
 * store built from storeFactory. Each method reads the whole current map through n_2.p. put and
 * evict then build a replacement map and pass it to MutedContactsWriter on the dispatcher, with 0
 * for put and 1 for evict.
 */
package contacts

import app.contacts.MuteDuration
import app.dispatch.FlowCombiner
import dk.w_2
import i5.g_2
import i6.f_2
import java.util.Collections
import kn.n_2
import qj.d0_2
import qj.i0_2
import qj.s_2
import rj.e_2

class ContactCache(val dispatcher: g_2<*>, storeFactory: d0_2) {
    val store: s_2<Any?> =
        storeFactory.b(i0_2.f(Map::class.java, String::class.java, java.lang.Long::class.java), e_2.a, null)

    suspend fun isFresh(contactHash: String): Boolean {
        val stored: Map<String, Long> = n_2.p(FlowCombiner(9, this.dispatcher.b(), this))
        val l = stored[contactHash] ?: return false
        // A missing hash returns false above, and a deadline equal to the current time already
        // counts as expired.
        return l.compareTo(System.currentTimeMillis()) > 0
    }

    suspend fun put(contactHash: String, duration: MuteDuration) {
        val now = System.currentTimeMillis()
        val mutedUntilMillis: Long
        val d = duration.duration
        // A null duration mutes with no end; for example, a duration of 60000 at now 1000 stores
        // 61000.
        mutedUntilMillis = if (d != null) d.toLong() + now else Long.MAX_VALUE

        // Read current map, update, write back
        val stored: Map<String, Long> = n_2.p(FlowCombiner(9, this.dispatcher.b(), this))
        val updated: Map<String, Long> = if (stored.isEmpty()) {
            Collections.singletonMap(contactHash, mutedUntilMillis)
        } else {
            val m = java.util.LinkedHashMap(stored)
            m[contactHash] = mutedUntilMillis
            m
        }
        f_2.A(this.dispatcher, MutedContactsWriter(this, updated, null, 0))
    }

    suspend fun evict(contactHash: String) {
        val stored: Map<String, Long> = n_2.p(FlowCombiner(9, this.dispatcher.b(), this))
        val m = java.util.LinkedHashMap(stored)
        m.remove(contactHash)

        // When zero entries remain, the map becomes w_2.a, and when one remains it becomes a
        // singleton copy.
        val updated: Map<String, Long> = when (m.size) {
            0 -> w_2.a
            1 -> {
                val entry = m.entries.iterator().next()
                Collections.singletonMap(entry.key, entry.value)
            }

            else -> m
        }
        f_2.A(this.dispatcher, MutedContactsWriter(this, updated, null, 1))
    }
}
