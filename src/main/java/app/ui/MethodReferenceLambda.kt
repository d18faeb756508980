package app.ui

/** AccountActionFunction under the name AlarmDialogLambda builds its bound references by (its kind 8 dismisses the phone-call dialog). */
typealias MethodReferenceLambda = AccountActionFunction
