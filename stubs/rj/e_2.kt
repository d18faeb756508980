// Stands in for Moshi's Util under a short name: a is the empty annotation set, c the default-constructor marker,
// m unexpectedNull and g missingProperty (each the JsonDataException to throw).
package rj

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util
import qj.v_2

object e_2 {
    @JvmField val a: Set<Annotation> = Util.NO_ANNOTATIONS
    @JvmField val c: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!
    @JvmStatic fun m(propertyName: String, jsonName: String, reader: v_2): JsonDataException = Util.unexpectedNull(propertyName, jsonName, reader.reader)
    @JvmStatic fun g(propertyName: String, jsonName: String, reader: v_2): JsonDataException = Util.missingProperty(propertyName, jsonName, reader.reader)
}
