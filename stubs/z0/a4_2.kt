// Plain stand-in for Material3's SheetState under its short name (merged classes' library branches: app.ui.MultiActionLambda
// and EffectAction, the compiled form of app/ui/AccountScreens.kt's ProfileActions, whose Kotlin source is built): made from
// the confirm and ring actions, the initial value and the value check; c its anchored state, d, e and b its animation specs.
package z0

import androidx.compose.material3.SheetValue

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class a4_2(
    @JvmField val primaryAction: Function0<Any?>,
    @JvmField val ringAction: Function0<Any?>,
    initialValue: SheetValue,
    @JvmField val confirmValueChange: Function1<Any?, Any?>,
) : actions.ActionService {
    @JvmField val c = a1.SheetAnchors(initialValue)
    @JvmField var d: v.b1_2? = null
    @JvmField var e: v.b1_2? = null
    @JvmField var b: v.b1_2? = null

    override suspend fun sync() {}
    override suspend fun cleanup() {}
    override suspend fun reset() {}
    override suspend fun load() {}
}
