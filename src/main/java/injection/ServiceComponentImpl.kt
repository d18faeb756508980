package injection

/** The generated service component as the connection service names it. */
typealias ServiceComponentImpl = app.component.RecordingServiceFactory
