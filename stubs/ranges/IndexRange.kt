// Kotlin's IntRange under the name a library branch of app.dispatch.DispatchTask (kind 6) reads.
package ranges

typealias IndexRange = IntRange
