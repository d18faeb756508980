package app.util2

/** The alert banner styles under the recording actions' name. */
typealias AlertStyle = tb.AlertStyle
