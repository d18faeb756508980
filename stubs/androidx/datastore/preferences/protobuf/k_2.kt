// Kotlin's kotlin.io.FileSystemException under the short name app.ui.ShareContinuation's kind 12 throws when the target directory can't be made.
package androidx.datastore.preferences.protobuf

typealias k_2 = kotlin.io.FileSystemException
