/*
 * Load result carrying the fetched contacts and whether they came from the cache.
 */
package app.contacts2

data class Success(
    val contacts: List<Contact>,
    val fromCache: Boolean,
) : ContactLoadResult()
