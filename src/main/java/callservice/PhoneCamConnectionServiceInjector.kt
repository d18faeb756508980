package callservice

/** The service component's injector of the connection service. */
interface PhoneCamConnectionServiceInjector
