package app.call

/** Pairs the ringing call's id with the pending incoming call's id, for CallSetupLambda. */
class CallPairCombiner(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(ringing: Any?, incoming: Any?): Any? = Pair(ringing, incoming)
}
