// Compose UI's MeasurePolicy under its short name, and a view of a real policy as compiled code holds it.
package m2

import androidx.compose.ui.layout.MeasurePolicy

interface q0_2 : MeasurePolicy

/** [policy] itself; equal when the policies are, so a node's policy is set again only on a change. */
open class MeasurePolicyView(private val policy: MeasurePolicy) : q0_2, MeasurePolicy by policy {
    override fun equals(other: Any?) = other is MeasurePolicyView && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
