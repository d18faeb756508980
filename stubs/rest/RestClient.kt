// Stands in for retrofit's Retrofit under another name; builds a real Retrofit from the given parts.
package rest

import java.util.concurrent.Executor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class RestClient(client: OkHttpClient, baseUrl: HttpUrl, converters: List<Converter.Factory>, adapters: List<CallAdapter.Factory>, executor: Executor?) {
    private val retrofit: Retrofit = Retrofit.Builder().client(client).baseUrl(baseUrl).apply {
        converters.filter { it !is BuiltInConverters }.forEach { addConverterFactory(it) }
        adapters.forEach { addCallAdapterFactory(it) }
        if (executor != null) callbackExecutor(executor)
    }.build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
