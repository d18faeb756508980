package injection

/** The generated service component, as the messaging service's injector sees it. */
typealias ServiceInjector = servicehost.ServiceHost
