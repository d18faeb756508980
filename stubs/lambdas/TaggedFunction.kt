// Kotlin reflection's lookup of a name's annotation state in the holder's map (library branch of TaggedHolder).
package lambdas

class TaggedFunction(@JvmField val holder: app.http.TaggedHolder, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(key: Any?): Any? = (holder.primary as Map<*, *>)[key]
}
