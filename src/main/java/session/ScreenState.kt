package session

/** The login graph's payload as NavigationUtils.NavHostScreen takes it: the component's session state. */
typealias ScreenState = SessionState
