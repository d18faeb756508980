package app.util2

/** The call screen's name for the alarm code's logger. */
typealias Logger = app.firebase.Logger
