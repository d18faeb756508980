// Stands in for Moshi's JsonClass annotation under another package.
package moshi

typealias JsonClass = com.squareup.moshi.JsonClass
