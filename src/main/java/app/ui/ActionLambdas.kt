package app.ui

/** ActionLambda2 as compiled callers build it: (arity, completion, case). */
@Suppress("UNUSED_PARAMETER")
fun ActionLambda2(arity: Int, completion: Any?, caseIndex: Int) = ActionLambda2(caseIndex)
