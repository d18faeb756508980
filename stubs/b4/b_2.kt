// androidx.core's ContextCompat under its short name.
package b4

typealias b_2 = androidx.core.content.ContextCompat
