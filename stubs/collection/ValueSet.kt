// androidx.collection's MutableScatterSet under the name the callers use.
package collection

typealias ValueSet = androidx.collection.MutableScatterSet<Any?>
