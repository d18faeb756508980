// Stand-ins for Compose's font-matching internals (FontWeight, Font, font families, typeface requests and results).
package font

import cache.FontCache
import com.renlatra.almetor.calls.FontLoaderBridge
import kotlinx.coroutines.CoroutineScope

data class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    companion object {
        /** Requests lighter than this prefer lighter fonts; heavier than upperBound prefer heavier ones. */
        @JvmField
        val lowerBound = FontWeight(400)

        @JvmField
        val upperBound = FontWeight(500)
    }
}

open class Font(@JvmField val weight: FontWeight, @JvmField val style: Int = 0)

class FontListFamily(@JvmField val fonts: List<*>)

object DefaultFontFamily

class GenericFontFamily(@JvmField val name: String)

class TypefaceRequest(
    @JvmField val fontFamily: Any?,
    @JvmField val fontWeight: FontWeight,
    @JvmField val fontStyle: Int,
    @JvmField val fontSynthesis: Int,
)

data class FontCacheKey(val font: Font)

class CachedFont(@JvmField val value: Any?)

interface TypefaceResult {
    fun isCacheable(): Boolean
}

class ImmutableTypefaceResult(@JvmField val value: Any?, private val cacheable: Boolean) : TypefaceResult {
    override fun isCacheable() = cacheable
}

/** Loads the remaining fonts of a list after the first answer, then reports through onAsyncCompletion. */
class AsyncFontListLoader(
    @JvmField val fonts: List<Any?>,
    @JvmField var current: Any?,
    @JvmField val request: TypefaceRequest,
    @JvmField val cache: FontCache,
    @JvmField val onAsyncCompletion: (Any?) -> Any?,
    @JvmField val loader: FontLoaderBridge,
)

class AsyncTypefaceResult(@JvmField val loader: AsyncFontListLoader) : TypefaceResult {
    override fun isCacheable() = false
}

/** Resolves a request: the list adapter's cache and scope, the platform loader, and the fallback resolver. */
class FontResolver(
    @JvmField val listAdapter: ListAdapter,
    @JvmField val loader: FontLoaderBridge,
    @JvmField val fallback: app.dispatch.FunctionDispatcher,
) {
    class ListAdapter(@JvmField val cache: FontCache, @JvmField val scope: CoroutineScope)
}
