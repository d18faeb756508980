package service.coroutines

/** State retained across configuration changes, handed to the account worker (built as recording.ServiceScope). */
open class RetainedState
