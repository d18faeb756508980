// Stands in for Moshi's JsonReader.Options under the short package name that generated adapters import.
package options

typealias Options = com.squareup.moshi.JsonReader.Options
