/*
 * Builds the image loader's component registry and runs single load requests through it. The
 * constructor places the supplied registry's interceptors, mappers, keyers, fetcher factories and
 * decoder factories into a builder and then adds the built-in entries. It freezes each list into
 * an immutable LoaderComponents. The interceptor list gets a LoadingInterceptor that shares the
 * same SystemCallbacks and RequestService as the engine. execute merges the defaults into the
 * request and binds the request's lifecycle to the current job. It runs the interceptor chain and
 * turns any non-cancellation error into a LoadFailure.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.chain.InterceptorChainBlock
import app.collections.ListOps
import app.concurrency.CoroutineSupport
import app.decode.BitmapDecoderFactory
import app.dispatch.DispatcherHolder
import app.errors.MissingBranchException
import app.fetch.NetworkFetcherFactory
import app.fetch.SourceFetcherFactory
import app.handlers.LoaderExceptionHandler
import app.intercept.LoadingInterceptor
import app.keys.FileCacheKeyer
import app.keys.UriCacheKeyer
import app.lifecycle.LifecycleAwait
import app.mapping.DataMapper
import app.memory.ImageMemoryCache
import app.registry.ComponentListBuilder
import app.request.LifecycleBinding
import app.request.LoadFailure
import app.request.LoadRequest
import app.request.LoadResult
import app.request.LoadSuccess
import app.request.MissingData
import app.request.MissingDataException
import app.request.RequestDefaults
import app.service.RequestService
import app.system.LoaderOptions
import app.system.SystemCallbacks
import app.target.RequestTarget
import app.transition.TransitionTarget
import app.util.ListUtils
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl

/**
 * Memory cache, disk cache and bitmap pool arrive as Lazy values, so none of them is created until
 * something reads it.
 */
internal class RealImageLoader(
    val context: Context,
    val defaults: RequestDefaults,
    val memoryCacheLazy: Lazy<ImageMemoryCache?>,
    val diskCacheLazy: Lazy<Any?>,
    val bitmapPoolLazy: Lazy<*>,
    componentRegistry: LoaderComponents,
    val options: LoaderOptions
) : ImageLoader {

    /**
     * Created in init with the same SystemCallbacks instance that the LoadingInterceptor receives.
     */
    val engine: RequestService
    val components: LoaderComponents
    /**
     * The frozen registry interceptors followed by the LoadingInterceptor, which
     * components.interceptors does not include.
     */
    val interceptors: ArrayList<*>

    init {
        // Scope built from a supervisor job, the immediate dispatcher and the loader's exception handler.
        CoroutineSupport.newScope(
            CoroutineSupport.supervisorJob() + DispatcherHolder.dispatcher.immediate + LoaderExceptionHandler(this)
        )
        // A single SystemCallbacks instance is shared by the engine and the LoadingInterceptor.
        val systemCallbacks = SystemCallbacks(this)
        engine = RequestService(this, systemCallbacks)

        // The supplied lists go into the builder first; every built-in mapper, keyer, fetcher
        // factory and decoder factory below is added after them.
        val builder = ComponentListBuilder(0)
        builder.interceptors = ListOps.copyToMutable(componentRegistry.interceptors)
        builder.mappers = ListOps.copyToMutable(componentRegistry.mappers)
        builder.keyers = ListOps.copyToMutable(componentRegistry.keyers)
        builder.fetcherFactories = ListOps.copyToMutable(componentRegistry.fetcherFactories)
        builder.decoderFactories = ListOps.copyToMutable(componentRegistry.decoderFactories)

        // Each mapper is registered against the input class it accepts; Uri gets two, numbered 1
        // and 4.
        builder.addMapper(DataMapper(2), HttpUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Integer::class.java)
        builder.addMapper(DataMapper(0), ByteArray::class.java)

        val keyers = builder.keyers
        keyers.add(Pair(UriCacheKeyer(), Uri::class.java))
        // Whether a file's key depends on its last-modified time comes from
        // options.fileKeyIncludesLastModified.
        keyers.add(Pair(FileCacheKeyer(options.fileKeyIncludesLastModified), File::class.java))

        // The bitmap pool and disk cache are handed over as Lazy objects, not their values, so
        // registering the network fetcher does not create them.
        builder.addFetcher(NetworkFetcherFactory(bitmapPoolLazy, diskCacheLazy, options.respectCacheHeaders), Uri::class.java)
        // Source fetchers cover File, three Uri variants, Drawable, Bitmap and ByteBuffer.
        builder.addFetcher(SourceFetcherFactory(5), File::class.java)
        builder.addFetcher(SourceFetcherFactory(0), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(3), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(6), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(SourceFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(SourceFetcherFactory(2), ByteBuffer::class.java)

        val decoderFactories = builder.decoderFactories
        // The single built-in decoder factory takes its parallelism and EXIF orientation policy
        // from options.
        decoderFactories.add(BitmapDecoderFactory(options.decoderParallelism, options.exifOrientationPolicy))

        // This frozen list serves twice, as components.interceptors and as the base that the
        // LoadingInterceptor is added to.
        val interceptorList = ListUtils.toImmutable(builder.interceptors)
        components = LoaderComponents(
            interceptorList,
            ListUtils.toImmutable(builder.mappers),
            ListUtils.toImmutable(keyers),
            ListUtils.toImmutable(builder.fetcherFactories),
            ListUtils.toImmutable(decoderFactories)
        )
        interceptors = ListOps.append(interceptorList, LoadingInterceptor(this, systemCallbacks, engine))
        AtomicBoolean(false)
    }

    /**
     * A type of 0 suspends until the request's lifecycle has started; any other value skips that
     * wait.
     */
    private suspend fun execute(initialRequest: LoadRequest, type: Int): LoadResult {
        // This job goes into the LifecycleBinding, so the lifecycle can act on the coroutine
        // running this load.
        val job = CoroutineSupport.jobOf(coroutineContext)
        val lifecycle = initialRequest.lifecycle
        val delegate = LifecycleBinding(lifecycle, job)
        val builder = LoadRequest.newBuilder(initialRequest)
        // The loader's defaults replace the request's own, and the resolved scale is cleared
        // before the request is rebuilt.
        builder.defaults = defaults
        builder.resolvedScale = null
        val request = builder.build()
        val eventListener = EventListener.NONE

        return try {
            // Null data fails before the lifecycle is registered; the catch block turns the
            // exception into a LoadFailure.
            if (request.data === MissingData) {
                throw MissingDataException("The request's data is null.")
            }
            lifecycle.register(delegate)
            if (type == 0) {
                LifecycleAwait.awaitStarted(request.lifecycle)
            }

            // Reading the lazy value creates the memory cache on first use.
            memoryCacheLazy.value
            // The target's start callback fires with a null placeholder, before the size is
            // resolved.
            request.target?.onStart(null)

            val size = request.sizeResolver.resolveSize()
            val placeholderBitmap: Bitmap? = null
            // The chain runs on the request's interceptor dispatcher, and its result is cast to
            // LoadResult.
            val result = CoroutineSupport.runIn(
                request.interceptorDispatcher,
                InterceptorChainBlock(request, this, size, eventListener, placeholderBitmap, null, 4)
            ) as LoadResult

            when (result) {
                is LoadSuccess -> {
                    val target = request.target
                    val successRequest = result.request
                    if (target is TransitionTarget) {
                        successRequest.transition
                    }
                }
                is LoadFailure -> onError(result, request.target, eventListener)
                else -> throw MissingBranchException(0)
            }
            result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown rather than reported, so a cancelled load ends the
            // coroutine instead of returning a LoadFailure.
            if (throwable is CancellationException) {
                throw throwable
            }
            // Every other throwable, including MissingDataException, becomes a LoadFailure for the
            // rebuilt request.
            val failure = RequestService.errorResult(request, throwable)
            onError(failure, request.target, eventListener)
            failure
        } finally {
            // Runs on success, failure and cancellation alike.
            delegate.lifecycle.unregister(delegate)
        }
    }

    /**
     * Called both for failures returned by the chain and for failures built in the catch block.
     */
    private fun onError(result: LoadFailure, target: RequestTarget?, eventListener: EventListener) {
        val request = result.request
        if (target is TransitionTarget) {
            request.transition
        }
    }
}
