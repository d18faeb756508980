// Stands in for retrofit's BuiltInConverters, which the real Retrofit adds itself; RestClient leaves this marker out.
package rest

import retrofit2.Converter

class BuiltInConverters(val kind: Int) : Converter.Factory()
