// Stands in for a settings fetcher's request: the URL that a JSON document is fetched from.
package network

import java.net.URL

class JsonRequest(@JvmField val url: URL) {
    companion object {
        @JvmStatic fun urlOf(request: JsonRequest): URL = request.url
    }
}
