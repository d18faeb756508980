// Plain stand-in for a merged formatting lambda under the name app.dispatch.SuspendTask's case 8 passes to
// joinToString (kind 24): each item as its string form, a File as its path.
package j0

class FormatFunction(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = item.toString()
}
