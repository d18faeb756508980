// Kotlin's AbstractIterator (kotlin.collections) under its short obfuscated name.
package dk

abstract class b_2<T> : AbstractIterator<T>()
