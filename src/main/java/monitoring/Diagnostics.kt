package monitoring

/** The service's audio routing session, under the name the service knows it by (the component's provider 47). */
typealias Diagnostics = audiorouting.RoutingSession
