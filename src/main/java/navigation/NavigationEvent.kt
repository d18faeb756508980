package navigation

/** The navigation request CallScreenModel hands its screen (AccountActionFunction 10), under the name that case builds. */
typealias NavigationEvent = app.calls.ui.NavigateToDestination
