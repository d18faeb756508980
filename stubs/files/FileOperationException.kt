// Kotlin's kotlin.io.FileSystemException (file, other file, reason) under the name app.ui.ShareContinuation's kind 12 throws.
package files

typealias FileOperationException = kotlin.io.FileSystemException
