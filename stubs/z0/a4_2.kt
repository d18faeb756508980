// Material3's SheetState under its short name (merged classes' library branches: app.ui.MultiActionLambda and
// EffectAction, the compiled form of app/ui/AccountScreens.kt's ProfileActions, whose Kotlin source is built): made from
// the positional and velocity thresholds, the initial value and the value check, as SheetState(skipPartiallyExpanded =
// false, ..., skipHiddenState = false) is; the steps that app.ui.ActionRunner runs hand on to the served state (sync
// hides, cleanup partly expands, reset shows, load expands). c is its anchored state, d, e and b its motion specs.
package z0

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class a4_2(
    positionalThreshold: Function0<Any?>,
    velocityThreshold: Function0<Any?>,
    initialValue: SheetValue,
    confirmValueChange: Function1<Any?, Any?>,
) : actions.ActionService {
    @JvmField val state = SheetState(
        false, { positionalThreshold() as Float }, { velocityThreshold() as Float }, initialValue, { confirmValueChange(it) as Boolean }, false,
    )
    @JvmField val c = a1.SheetAnchors(initialValue)
    @JvmField var d: v.b1_2? = null
    @JvmField var e: v.b1_2? = null
    @JvmField var b: v.b1_2? = null

    override suspend fun sync() = state.hide()
    override suspend fun cleanup() = state.partialExpand()
    override suspend fun reset() = state.show()
    override suspend fun load() = state.expand()
}
