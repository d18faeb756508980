// Stands in for Moshi's internal Util under the short package name that generated adapters import.
package moshiutil

typealias Util = com.squareup.moshi.internal.Util
