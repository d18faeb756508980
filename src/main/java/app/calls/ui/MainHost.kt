package app.calls.ui

/** Marks the activity component that injects MainActivity, as CallHost does for IncomingCallActivity. */
interface MainHost
