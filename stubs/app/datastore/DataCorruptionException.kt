// DataStore's CorruptionException under the name a compiled corruption handler uses.
package app.datastore

typealias DataCorruptionException = androidx.datastore.core.CorruptionException
