package app.camera

/** The pair that stands for no result. */
object FileResultDefaults {
    val EMPTY_PAIR: Pair<Any?, Any?> = Pair(null, null)
}
