// Stands in for Firebase Realtime Database's URL parser: splits a database URL into its host and path.
package dburl

import java.net.URI

class ParsedUrl(@JvmField val repoInfo: String, @JvmField val path: String)

object DatabaseUrls {
    @JvmStatic fun parse(url: String): ParsedUrl {
        val uri = URI(url)
        return ParsedUrl(uri.host ?: url, (uri.path ?: "").trim('/'))
    }
}
