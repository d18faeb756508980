package app.work.query

/** The equivalence for distinctUntilChanged: [kind] 12 treats equal values as the same. */
class ValueComparator(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
