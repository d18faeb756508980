// Stands in for retrofit's Platform; the real Retrofit.Builder adds the platform defaults itself, so none are listed here.
package rest

import java.util.concurrent.Executor
import retrofit2.CallAdapter
import retrofit2.Converter

class RestPlatform {
    fun defaultCallAdapterFactories(executor: Executor?): List<CallAdapter.Factory> = emptyList()
    fun defaultConverterFactories(): List<Converter.Factory> = emptyList()
}
