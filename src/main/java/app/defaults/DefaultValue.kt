package app.defaults

/** The empty list that the list flows (location shares, calls) start with. */
@JvmField val DefaultValue: List<Nothing> = emptyList()
