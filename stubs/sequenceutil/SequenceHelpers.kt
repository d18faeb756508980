// Kotlin's generateSequence and Sequence.last under the names a library branch of app.dispatch3.DispatchingFunction uses (kind 15).
package sequenceutil

object SequenceHelpers {
    fun generate(next: (Any?) -> Any?, seed: Any?): Sequence<Any?> = generateSequence(seed) { next(it) }

    fun last(sequence: Sequence<Any?>): Any? = sequence.last()
}
