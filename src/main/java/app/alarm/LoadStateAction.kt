/*
 * Holds the captured values of two zero-argument actions in six untyped fields, with kind
 * recording which constructor filled them so invoke can cast them back. Kind 0 checks an ItemSet
 * for pending items and either launches a MapCameraEffect or sets loading to true. Kind 1
 * refreshes an n1.a_2 holder from a new registry, key, saver, value and inputs, and drops its f
 * entry when the registry or key changed. Both kinds return Unit.
 */
package app.alarm

import app.dispatch.MapCameraEffect
import app.map.MapSettings
import app.model.ItemSet
import app.model.ItemStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m.n2_2

/** Zero-argument action whose body is selected by [kind]. */
class LoadStateAction : () -> Any? {
    /**
     * Set only by the constructors: 0 for the ItemSet form and 1 for the holder form; invoke
     * treats every value other than 0 as the holder form.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(holder: n1.a_2, saver: n1.k_2, registry: n1.g_2, key: String, value: Any?, inputs: Array<Any?>) {
        kind = 1
        first = holder
        second = saver
        third = registry
        fourth = key
        fifth = value
        sixth = inputs
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val itemSet = first as ItemSet
                val loading = second as c1.a1_2
                val coroutineScope = fourth as CoroutineScope
                val followCamera = fifth as (Boolean) -> Unit
                val mapSettings = sixth as MapSettings
                // The kind 0 constructor stores this value in third even though it is its last
                // parameter, so the field order here must match that constructor.
                val lastLoadSucceededRound = third as c1.a1_2
                // Starts the camera effect while any item is pending; otherwise only flags loading.
                if (itemSet.items().any { it.status == ItemStatus.Pending }) {
                    coroutineScope.launch(block = MapCameraEffect(followCamera, mapSettings, lastLoadSucceededRound, null, 6))
                } else {
                    loading.value = true
                }
                return Unit
            }
            else -> {
                val holder = first as n1.a_2
                val saver = second as n1.k_2
                val registry = third as n1.g_2
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                // The registered entry is outdated when the registry or the key changed.
                var entryIsOutdated = false
                // The registry is compared by reference, so a different instance marks the entry
                // outdated even if it would compare equal. The key is compared with equals, so an
                // equal string in a new object does not.
                if (holder.b !== registry) {
                    holder.b = registry
                    entryIsOutdated = true
                }
                if (holder.c != key) {
                    holder.c = key
                    entryIsOutdated = true
                }
                // These three fields are overwritten on every call, whether or not the entry is
                // outdated.
                holder.a = saver
                holder.d = fifth
                holder.e = inputs
                val entry = holder.f
                // Nothing happens when f is null; for example, a changed key with no entry only
                // updates c.
                if (entry != null && entryIsOutdated) {
                    (entry as n2_2).K()
                    holder.f = null
                    holder.d()
                }
                return Unit
            }
        }
    }

    constructor(
        itemSet: ItemSet,
        loading: c1.a1_2,
        coroutineScope: CoroutineScope,
        followCamera: (Boolean) -> Unit,
        mapSettings: MapSettings,
        lastLoadSucceededRound: c1.a1_2,
    ) {
        kind = 0
        first = itemSet
        second = loading
        fourth = coroutineScope
        fifth = followCamera
        sixth = mapSettings
        third = lastLoadSucceededRound
    }
}
