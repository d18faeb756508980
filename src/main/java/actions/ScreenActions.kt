package actions

/** The signed-in graph's payload (DispatchingFunction kind 5): what Home's content (AccountContentLambda 1) gets. */
typealias ScreenActions = content.CallScreenPayload
