package app.ui

/** AccountActionFunction under the name AlarmDialogLambda builds its bound references by (its kind 8 dismisses the phone-call dialog), a ZeroArgFunction as it casts them. */
class MethodReferenceLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, actionId: Int) :
    AccountActionFunction(arity, receiver, owner, name, signature, flags, actionId), functions.ZeroArgFunction, references.FunctionReferenceBase
