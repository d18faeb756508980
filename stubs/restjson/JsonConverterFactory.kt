// Stands in for retrofit's MoshiConverterFactory under another name; hands on to it.
package restjson

import java.lang.reflect.Type
import json.JsonMapper
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class JsonConverterFactory(mapper: JsonMapper) : Converter.Factory() {
    /**
     * Built with defaults; unlike MoshiConverterFactory, asLenient, failOnUnknown and
     * withNullSerialization cannot be chosen here.
     */
    private val delegate = MoshiConverterFactory.create(mapper.moshi)

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
