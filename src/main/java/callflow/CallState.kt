package callflow

/** The call states that the LED shows are the LED events. */
typealias CallState = app.ledevents.LedEvent
