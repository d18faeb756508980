// Stands in for Moshi's core types under the short package name that generated adapters import.
package moshi

typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Moshi = com.squareup.moshi.Moshi
