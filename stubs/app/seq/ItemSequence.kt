// Kotlin's Sequence under the name a merged dispatcher iterates.
package app.seq

interface ItemSequence : Sequence<Any?>
