// A compiled rulers block under its short name (a layout's RulerScope block): it provides no ruler values.
package z

class n1_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
