// DataStore's CorruptionException under the name the Java callers use.
package datastore

import java.io.IOException

class ValueReadException(message: String, cause: Throwable?) : IOException(message, cause)
