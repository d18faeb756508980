// Kotlin's DefaultConstructorMarker under the name a compiled constructor takes it by.
package app.work.query

typealias ConstructorMarker = kotlin.jvm.internal.DefaultConstructorMarker
