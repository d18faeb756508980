// The coroutineScope { block() } body that kotlinx's and Room's compiled code builds; runs the given suspend block with the scope.
package blocks

@Suppress("UNCHECKED_CAST")
class ScopeBlock(@JvmField val kind: Int, completion: Any?, @JvmField val block: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, cont)
}
