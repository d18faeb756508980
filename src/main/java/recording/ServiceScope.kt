package recording

/** The app-wide service client, retained for the lifetime of the singleton component. */
class ServiceScope : service.coroutines.ServiceClient()
