// DataStore's CorruptionException under its short name (DispatchFunction2 kind 15, on no job's path).
package i5

class b_2(message: String?, cause: Throwable?) : java.io.IOException(message, cause)
