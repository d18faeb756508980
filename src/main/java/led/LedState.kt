package led

/** The states that light the LED, under the name the state mappers use. */
typealias LedState = app.ledevents.LedEvent
