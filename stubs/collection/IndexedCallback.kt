// A one-argument function handed on as a draw block; index tells the compiled lambdas apart.
package collection

class IndexedCallback(private val block: (Any?) -> Any?, private val index: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        block(arg)
    }
}
