package app.ui

/** The alert banner styles under the name the recording jobs use. */
typealias AlertStyle = tb.AlertStyle
