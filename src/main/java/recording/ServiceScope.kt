package recording

/** Marker object retained for the lifetime of the recording service's component. */
class ServiceScope
