package app.calls.ui

/** A navigation request handed from a view model to its screen. */
abstract class NavigationEvent
