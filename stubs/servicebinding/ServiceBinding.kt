// Stands in for Hilt's generated injector of the connection service on the service component.
package servicebinding

interface ServiceBinding : callservice.PhoneCamConnectionServiceInjector
