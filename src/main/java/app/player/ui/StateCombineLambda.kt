package app.player.ui

import app.contacts2.ContactsState

/** Two-argument state transforms, picked by [kind]; kind 1 marks the contacts state offline while the online flag is false. */
class StateCombineLambda(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, value: Any?): Any? = when (kind) {
        1 -> (state as ContactsState).copy(offline = !(value as Boolean))
        else -> throw IllegalArgumentException("kind $kind")
    }
}
