// Stands in for an OkHttp logging interceptor: logs each request and its response code.
package network

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Timber.d("--> %s %s", request.method, request.url)
        return chain.proceed(request).also { Timber.d("<-- %d %s", it.code, request.url) }
    }
}
