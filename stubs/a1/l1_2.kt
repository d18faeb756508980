// A compiled placement block under its short name: places the measured child at the layout's origin.
package a1

import app.measure.PlacementContext
import m2.f1_2

class l1_2(private val placeable: f1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(context: Any?) = PlacementContext.place(context as PlacementContext, placeable, 0, 0)
}
