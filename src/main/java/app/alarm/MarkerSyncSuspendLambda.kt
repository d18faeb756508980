/*
 * Holds the inputs of two suspend blocks in positional fields and picks a body by kind. Kind 0
 * launches a MapCameraEffect and sets sixth to false when the ItemSet has a pending item;
 * otherwise it calls onNoPendingItems. The other kind runs only when the transition's current
 * value equals its target, then passes each entry in state to the navigator and deletes, in place,
 * every zIndices key that differs from the target entry's f.
 */
package app.alarm

import app.dispatch.MapCameraEffect
import app.map.MapSettings
import app.model.ItemSet
import app.model.ItemStatus
import c1.v2_2
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Suspend block run in a [CoroutineScope]; the body is selected by [kind]. */
class MarkerSyncSuspendLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val state: v2_2,
    val sixth: Any?,
    val kind: Int,
) : suspend CoroutineScope.() -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val itemSet = first as ItemSet
                if (itemSet.items().any { it.status == ItemStatus.Pending }) {
                    val coroutineScope = second as CoroutineScope
                    val followCamera = third as (Boolean) -> Unit
                    val mapSettings = fourth as MapSettings
                    val lastLoadSucceededRound = state as c1.a1_2
                    val defaultPosition: LatLng = MapDefaults.position
                    // The camera effect is started before sixth is set to false.
                    coroutineScope.launch(block = MapCameraEffect(followCamera, mapSettings, lastLoadSucceededRound, null, 6))
                    (sixth as c1.a1_2).value = false
                } else {
                    itemSet.onNoPendingItems()
                }
            }
            else -> {
                val transition = first as v.r1_2
                val currentState = transition.a.p0()
                val targetState = transition.d
                // The branch also needs either a null b.h() on the second value or a target equal
                // to third.
                if (currentState == targetState.value &&
                    ((second as n8.w_2).b.h() == null || targetState.value == third as n8.h_2)
                ) {
                    val visibleEntries = state.value as List<n8.h_2>
                    val navigator: n8.h0_2 = sixth as o8.i_2
                    for (entry in visibleEntries) {
                        navigator.b().c(entry)
                    }
                    val zIndices = fourth as s.a0_2
                    // Removes every z-index whose key differs from the target entry's id.
                    val metadata = zIndices.a
                    // metadata holds eight one-byte slots per Long, and the last word is not
                    // scanned as a group.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // A group is skipped when each of its eight bytes has the high bit set
                            // and the low bit clear, so none of them is below 128.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This gives 8 for earlier groups and 7 for the last one. Example:
                                // lastIndex 1 scans 8 slots in group 0, then 7 in group 1, and
                                // returns.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until slotCount) {
                                    // Only bytes below 128 hold a key, so other bytes are passed
                                    // over.
                                    if ((slot and 0xffL) < 128L) {
                                        val index = (group shl 3) + offset
                                        val key = zIndices.b[index]
                                        if ((key as String) != (targetState.value as n8.h_2).f) {
                                            zIndices.e--
                                            val currentMetadata = zIndices.a
                                            val capacity = zIndices.d
                                            val wordIndex = index shr 3
                                            val shift = (index and 7) shl 3
                                            // Writing 254 into the slot's byte lifts it to 128 or
                                            // above, so later scans treat the slot as empty; e is
                                            // also decremented by one.
                                            currentMetadata[wordIndex] =
                                                (currentMetadata[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                            // This mirrors the word for slots in the first group.
                                            // Example: capacity 15 and index 2 give ((−5 and 15) +
                                            // 7) shr 3 = 2, so word 2 copies word 0; index 10
                                            // gives word 1, its own word.
                                            currentMetadata[(((index - 7) and capacity) + (capacity and 7)) shr 3] =
                                                currentMetadata[wordIndex]
                                            zIndices.b[index] = null
                                        }
                                    }
                                    // The next slot's byte is shifted into the low eight bits.
                                    slot = slot shr 8
                                }
                                // Fewer than eight slots means the last group has been scanned, so
                                // the loop ends.
                                if (slotCount != 8) {
                                    return
                                }
                            }
                            if (group == lastIndex) {
                                return
                            }
                            group++
                        }
                    }
                }
            }
        }
    }
}
